/*
 * Resolves an activity class name, either the launcher match or the property value, then turns on
 * a status bar through Robolectric's SystemUi and builds the activity with an intent naming it.
 * The main looper advances 500 ms, then the decor view is walked for visible texts and drawn into
 * an ARGB bitmap that is written as a PNG. The status bar must be set before the activity is built
 * so its first layout sees it.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Starts the app as Android would: the Application from the manifest, then the launcher activity
 * (or the one named by -Dactivity=fully.qualified.Name). Prints the screen's visible texts and
 * writes a PNG of it to target/start-Name.png. Not a test of a job.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent;
        // An empty default selects the launcher path below.
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
            List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(intent, 0);
            // Takes the first launcher match; if the manifest declares none, get(0) throws
            // IndexOutOfBoundsException.
            name = launchers.get(0).activityInfo.name;
        } else {
            intent = new Intent();
            ShadowChoreographer.setPaused(true); // frames follow the clock, so endless animations end
        }
        showStatusBar();
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        // Naming the component in the intent means getIntent() inside the activity looks like a
        // real launch.
        intent.setClassName(context, name);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Work posted or delayed within the first 500 ms runs; with the choreographer paused,
        // frames advance only with this clock.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));

        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + name);
        printTexts(decor);
        // Uses the decor's laid-out size; a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Relative to the working directory; mkdirs creates target if missing.
        File png = new File("target", "start-" + type.getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== PNG: " + png.getAbsolutePath());
    }

    /** A phone shows a status bar above the screen; Robolectric's display has none unless asked. */
    private static void showStatusBar() throws Exception {
        // The class and its members are reached by name and opened with setAccessible; a
        // Robolectric build lacking any of them fails the run with a reflection exception.
        Class<?> systemUi = Class.forName("org.robolectric.shadows.SystemUi");
        Method display = systemUi.getDeclaredMethod("systemUiForDefaultDisplay");
        Field standard = systemUi.getDeclaredField("STANDARD_STATUS_BAR");
        // The parameter type comes from the field itself, so the lookup matches whatever type the
        // constant is declared with.
        Method set = systemUi.getDeclaredMethod("setStatusBarBehavior", standard.getType());
        display.setAccessible(true);
        standard.setAccessible(true);
        set.setAccessible(true);
        // Both methods are static, hence the null receivers.
        set.invoke(display.invoke(null), standard.get(null));
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor isn't visible, so a whole hidden subtree
        // is skipped at its root.
        if (!view.isShown()) return;
        // Empty texts are skipped so the output lists only what a user would read.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
