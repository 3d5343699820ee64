/*
 * Builds the app list for the whitelist screen off the main thread. It reads the installed
 * applications, drops system apps and one fixed package, and sorts the rest with
 * AppNameComparator.
 */
package com.rallemex.superbooster.activities.block;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import analytics.text.LongFormatter;

import comparators.AppNameComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;

public class InstalledAppsLoader implements Function<Boolean, List<ApplicationInfo>> {
    public final BlockInternetWhitelistActivity activity;

    public InstalledAppsLoader(BlockInternetWhitelistActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<ApplicationInfo> apply(Boolean refresh) throws Throwable {
        PackageManager pm = activity.getPackageManager();
        List<ApplicationInfo> list = new ArrayList<>();
        List<ApplicationInfo> installedApps = pm.getInstalledApplications(0);
        for (ApplicationInfo app : installedApps) {
            // Skip system apps
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }

            String packageName = app.packageName;
            // The single package matched here, ignoring case, is left out as well.
            if (LongFormatter.format(-5822493612178L).equalsIgnoreCase(packageName))
                continue;

            list.add(app);
        }
        // Sorting happens here on the io thread, so the consumer receives a list that is already
        // ordered.
        Collections.sort(list, new AppNameComparator(this));
        return list;
    }
}
