/*
 * Robolectric tests of the running-apps scan behind the boost flow. A shadow makes each process's
 * memory equal to its pid, and processes() sets the running list. GameTrayTest.install provides
 * labels, and AppDataStore tables hold whitelists and the saved "Process" pass. The scan runs off
 * the main thread, so scan() polls while idling the main looper until the adapter holds the
 * expected row count. The list screen then shows the rows, keeps chosen apps and memory in step,
 * and goes straight to BoostingActivity when there is nothing to list.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Debug;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mirilio.entity.AppInfo;
import com.rallemex.gamebooster.R;
import com.rallemex.superbooster.activities.boost.BoostStopRunningAppsActivity;
import com.rallemex.superbooster.activities.boost.BoostingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.boost.BoostManager;
import app.boost.BoostTask;
import app.util.IoUtils;
import data.AppDataStore;

/**
 * The shadow replaces ActivityManager's memory query for every test here, so memory values follow
 * the pids set by processes().
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BoostScanTest.ShadowProcessMemory.class)
public class BoostScanTest {

    /** Each process uses as many kB of private dirty memory as its pid. */
    @Implements(ActivityManager.class)
    public static class ShadowProcessMemory extends ShadowActivityManager {
        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
            for (int i = 0; i < pids.length; i++) {
                infos[i] = new Debug.MemoryInfo();
                // The value is in kB: pid 100 gives 100 kB, which the app reports as 100 × 1024 =
                // 102400 bytes.
                infos[i].dalvikPrivateDirty = pids[i];
            }
            return infos;
        }
    }

    static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Running processes with pids 100, 101, ... in the order given. */
    static void processes(String... names) {
        List<RunningAppProcessInfo> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // The third argument, the package list, is null; pids start at 100, so three names get
            // 100, 101 and 102.
            list.add(new RunningAppProcessInfo(names[i], 100 + i, null));
        }
        // Replaces the whole running list each time, so an earlier call leaves nothing behind.
        shadowOf((ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(list);
    }

    static void whitelist(String table, String pkg) {
        AppInfo info = new AppInfo();
        info.setPackageName(pkg);
        AppDataStore.getInstance().insert(table, info);
    }

    static List<String> stored(String table) {
        List<String> names = new ArrayList<>();
        // Keeps the table's order, so a list comparison also checks the order the pass saved.
        for (AppInfo info : AppDataStore.getInstance().loadAppInfos(table)) {
            names.add(info.getPackageName());
        }
        return names;
    }

    /** Starts the list screen as Home's boost row does and waits for the scan's rows. */
    static BoostStopRunningAppsActivity scan(int rows) throws InterruptedException {
        BoostStopRunningAppsActivity screen = Robolectric.buildActivity(BoostStopRunningAppsActivity.class,
                new Intent(context(), BoostStopRunningAppsActivity.class)).setup().get();
        // Up to 300 × 10 ms, about 3 s. Each round idles the main looper so results posted by the
        // background scan arrive; the loop ends early once the count matches.
        for (int i = 0; i < 300 && screen.adapter.getItemCount() != rows; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On timeout this fails with the count actually reached.
        assertEquals(rows, screen.adapter.getItemCount());
        screen.recyclerView.measure(0, 0);
        // Measuring and laying out at 1000 × 3000 px creates the row holders that
        // findViewHolderForAdapterPosition needs.
        screen.recyclerView.layout(0, 0, 1000, 3000);
        return screen;
    }

    /** A user app "Alpha", a whitelisted "Beta" and a system "Sys", all running. */
    static BoostStopRunningAppsActivity scanThree() throws InterruptedException {
        GameTrayTest.install("com.a.alpha", "Alpha", false);
        GameTrayTest.install("com.b.beta", "Beta", false);
        GameTrayTest.install("com.s.sys", "Sys", true);
        whitelist("BoostWhitelist", "com.b.beta");
        processes("com.a.alpha", "com.b.beta", "com.s.sys");
        // Two rows, Alpha and Sys, because the whitelisted Beta is dropped from the list.
        return scan(2);
    }

    @Test
    public void scanListsRunningAppsWithoutWhitelistedOnesAndSavesThePass() throws Exception {
        BoostStopRunningAppsActivity screen = scanThree();
        assertEquals("Alpha", screen.selectedApps.get(0).appName);
        assertEquals("Sys", screen.selectedApps.get(1).appName);
        // the protected system app is not ticked while the app is not rated
        assertEquals(1, screen.runningApps.size());
        // Only Alpha is chosen: pid 100 gives 100 kB, which is 102400 bytes.
        assertEquals(100 * 1024L, screen.memoryBefore);
        RecyclerView.ViewHolder row = screen.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Alpha", ((android.widget.TextView) row.itemView.findViewById(R.id.a85)).getText().toString());
        assertTrue(((com.suke.widget.SwitchButton) row.itemView.findViewById(R.id.yd)).isChecked());
        // The saved pass keeps all three packages, the whitelisted Beta included, so whitelist
        // filtering happens after saving.
        assertEquals(List.of("com.a.alpha", "com.b.beta", "com.s.sys"), stored("Process"));
    }

    @Test
    public void ramUseShowsUsedOfTotalBarAndCounter() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        // 4 GiB total with 1 GiB free means 3 GiB used, which is 75 %.
        memory.availMem = 1L << 30;
        shadowOf((ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        BoostStopRunningAppsActivity screen = Robolectric.buildActivity(BoostStopRunningAppsActivity.class).setup().get();
        String text = screen.memoryText.getText().toString();
        assertTrue(text, text.startsWith(IoUtils.formatBytes(3L << 30)) && text.endsWith(IoUtils.formatBytes(4L << 30)));
        assertEquals(75, screen.memoryProgress.getProgress());
        // the counter counts up to 75 and then shows the formatted percentage
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000));
        // The expected text uses the same format key as the screen, with 75f, so it matches
        // whatever that key decodes to.
        assertEquals(String.format(java.util.Locale.getDefault(), analytics.text.LongFormatter.format(-9696554113170L), 75f),
                screen.numUpText.getText().toString());
    }

    @Test
    public void switchesKeepChosenAppsAndMemoryInStep() throws Exception {
        BoostStopRunningAppsActivity screen = scanThree();
        RecyclerView list = screen.recyclerView;
        // Unticking Alpha removes its 102400 bytes, leaving 0.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.yd).performClick();
        assertTrue(screen.runningApps.isEmpty());
        assertEquals(0L, screen.memoryBefore);
        // the protected app can't be ticked: a toast, and the row stays off
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.yd).performClick();
        // The toast is posted, so the looper must run before its text can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context().getString(R.string.ry), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.runningApps.isEmpty());
        assertFalse(screen.selectedApps.get(1).isSelected);
        // with nothing chosen the stop button does nothing
        screen.stopButton.performClick();
        // With nothing chosen the stop button neither finishes the screen nor starts the pass.
        assertFalse(screen.isFinishing());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.yd).performClick();
        assertEquals(1, screen.runningApps.size());
        // Ticking Alpha again brings back exactly its 102400 bytes.
        assertEquals(100 * 1024L, screen.memoryBefore);
    }

    @Test
    public void emptyScanGoesStraightToBoosting() throws Exception {
        // Only this app is running, and the scan drops its own package, so the result is empty.
        processes(context().getPackageName());
        BoostStopRunningAppsActivity screen = Robolectric.buildActivity(BoostStopRunningAppsActivity.class).setup().get();
        Intent next = null;
        // Polls as scan() does, but waits for the started activity instead of a row count.
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals(BoostingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** Runs one scan pass on this thread and returns the package names it saved. */
    static List<String> pass() {
        // run() is called directly, so the pass runs synchronously on the test thread and the
        // store is up to date when it returns.
        new BoostTask(new BoostManager(context(), null)).run();
        return stored("Process");
    }

    @Test
    public void scanDropsOwnAndUnlabelledProcessesAndDuplicates() {
        GameTrayTest.install("com.a.alpha", "Alpha", false);
        // The two results are the first com.a.alpha process and com.a.alpha:remote, both saved
        // under the package name.
        processes(context().getPackageName(), "com.a.alpha", "com.a.alpha", "com.gone.app", "com.a.alpha:remote");
        // own app, the uninstalled package and the second com.a.alpha are left out
        assertEquals(List.of("com.a.alpha", "com.a.alpha"), pass());
        whitelist("BoostWhitelist", "com.a.alpha");
        // Whitelist matching uses the package name, so Alpha's :remote process is removed too and
        // only Beta's entry remains.
        assertEquals(1, BoostManager.removeWhitelisted(new ArrayList<>(List.of(
                new com.mirilio.entity.AppProcessInfo("com.a.alpha", "com.a.alpha:remote", 1, 1),
                new com.mirilio.entity.AppProcessInfo("com.b.beta", "com.b.beta", 2, 2)))).size());
    }

    @Test
    public void emptyRunningListFallsBackToServicesAndEmptyPassClearsTheStore() {
        GameTrayTest.install("com.a.alpha", "Alpha", false);
        // A stale entry shows that the pass replaces the store rather than appending to it.
        AppDataStore.getInstance().save("Process", List.of(new com.mirilio.entity.AppProcessInfo("com.old", "com.old", 1, 1)));
        processes();
        ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
        service.process = "com.a.alpha";
        service.pid = 120;
        service.service = new android.content.ComponentName("com.a.alpha", "com.a.alpha.Sync");
        // With no running processes, the pass falls back to running services; this one reports pid
        // 120 for Alpha's process.
        shadowOf((ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(service));
        // The stale com.old entry is gone, replaced by the service's package.
        assertEquals(List.of("com.a.alpha"), pass());
        shadowOf((ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE)).setServices(new ArrayList<>());
        // An empty pass still saves, leaving the store empty rather than keeping the previous
        // result.
        assertTrue(pass().isEmpty());
    }
}
