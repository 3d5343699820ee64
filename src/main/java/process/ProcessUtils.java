/*
 * Supplies running-process lists through a replaceable ProcessSource and answers the package
 * checks the boost scan uses to filter them. isExcluded matches fixed names without any lookup,
 * while the system checks query PackageManager on every call.
 */
package process;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.rallemex.superbooster.MyApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the boost scan finds running processes, and which packages it leaves alone.
 */
public class ProcessUtils {

    /**
     * processSource is public, static and mutable, so assigning another implementation changes
     * where every later scan gets its list.
     */
    public interface ProcessSource {
        List<ActivityManager.RunningAppProcessInfo> getRunningProcesses(Context context);

        List<ActivityManager.RunningAppProcessInfo> getFallbackProcesses(Context context);
    }

    /**
     * Running processes from ActivityManager; the fallback builds them from the running services.
     */
    public static ProcessSource processSource = new ProcessSource() {
        @Override
        public List<ActivityManager.RunningAppProcessInfo> getRunningProcesses(Context context) {
            // On newer Android releases the system returns only the caller's own processes here,
            // so other apps may only appear through the fallback.
            return activityManager(context).getRunningAppProcesses();
        }

        @Override
        public List<ActivityManager.RunningAppProcessInfo> getFallbackProcesses(Context context) {
            List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
            // Integer.MAX_VALUE removes the cap on how many services are returned. Each service
            // becomes its own entry, so a process running two services appears twice, with the
            // same pid.
            for (ActivityManager.RunningServiceInfo service : activityManager(context).getRunningServices(Integer.MAX_VALUE)) {
                ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                        service.process, service.pid, new String[] {service.service.getPackageName()});
                // uid is not a constructor argument, so it is copied across separately.
                process.uid = service.uid;
                processes.add(process);
            }
            return processes;
        }
    };

    private static ActivityManager activityManager(Context context) {
        return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    /**
     * This app itself and the core system processes are never offered for stopping.
     */
    public static boolean isExcluded(String packageName) {
        // Matches are exact and case-sensitive. A null name counts as excluded, so callers need
        // not check for it.
        return packageName == null || packageName.equals(MyApp.getInstance().getPackageName())
                || packageName.equals("android") || packageName.equals("system")
                || packageName.equals("com.android.systemui");
    }

    public static boolean isSystemPackage(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            // Only the FLAG_SYSTEM bit is tested, and an unknown or uninstalled package reads as
            // not system.
            return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isSystemApp(String packageName) {
        // Uses the application instance as the context, so callers without a Context can still
        // make the check.
        return isSystemPackage(MyApp.getInstance(), packageName);
    }

    /**
     * System apps are protected: they can be chosen for stopping only once the app is rated.
     */
    public static boolean isProtectedProcess(Context context, String packageName) {
        // Returns the same answer as isSystemPackage for the given context.
        return isSystemPackage(context, packageName);
    }
}
