/*
 * Looks up the package's launch intent and falls back to a market: view intent, then starts
 * whichever it got as a new task.
 */
package misc;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an app by package name: the app itself when installed, otherwise its store page.
 */
public class AppLauncher {

    public static void launch(Context context, String packageName) {
        // Null or empty names return without starting anything.
        if (packageName == null || packageName.isEmpty()) return;
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        }
        // NEW_TASK lets the call start an activity from a context that is not an activity, such as
        // the application or a service.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If no installed app handles the market intent, the exception is logged and the call
            // returns quietly.
            e.printStackTrace();
        }
    }
}
