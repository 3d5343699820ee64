/*
 * Static helpers over PackageManager and ActivityManager for the app's screens. Lookups of other
 * packages catch NameNotFoundException and return a fallback (the package name, false or null), so
 * callers always get a value for uninstalled apps. Memory figures come from a fresh MemoryInfo on
 * every call.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

/**
 * App and device facts the screens show: package names, icons and memory.
 */
public class AppIconLoader {

    public static String getAppPackage(Context context) {
        return context.getPackageName();
    }

    /**
     * Each call asks ActivityManager anew, so total and available memory read in two separate
     * calls may come from different moments.
     */
    private static ActivityManager.MemoryInfo memoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        return info;
    }

    public static long getTotalMemory(Context context) {
        return memoryInfo(context).totalMem;
    }

    public static long getAvailableMemory(Context context) {
        // availMem is in bytes, like totalMem. Used memory is their difference: for example,
        // 4,000,000,000 - 1,500,000,000 = 2,500,000,000 bytes.
        return memoryInfo(context).availMem;
    }

    /** The package's label, or the package name when it is not installed. */
    public static String getAppName(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    /**
     * Checks existence only: flags 0 ask for no extra data, and the exception is the not-installed
     * signal.
     */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /** The package of the default home screen, or null when there is none. */
    public static String getLauncherPackage(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = context.getPackageManager().resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY);
        return info != null && info.activityInfo != null ? info.activityInfo.packageName : null;
    }

    /** The package's icon, or null when it is not installed. */
    public static Drawable loadIcon(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
