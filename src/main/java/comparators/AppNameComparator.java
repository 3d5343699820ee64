/*
 * Compares two installed apps by the label the package manager gives, ignoring case, for sorting.
 * The constructor argument is ignored.
 */
package comparators;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.rallemex.superbooster.MyApp;

import java.util.Comparator;

/**
 * Orders installed apps by their display label, ignoring case. The loader that sorts is not
 * needed, since labels come from the app's package manager.
 */
public class AppNameComparator implements Comparator<ApplicationInfo> {
    private final PackageManager packageManager = MyApp.getInstance().getPackageManager();

    public AppNameComparator(Object loader) {
    }

    @Override
    public int compare(ApplicationInfo first, ApplicationInfo second) {
        // Labels are looked up again on every comparison rather than cached.
        return label(first).compareToIgnoreCase(label(second));
    }

    private String label(ApplicationInfo info) {
        return packageManager.getApplicationLabel(info).toString();
    }
}
