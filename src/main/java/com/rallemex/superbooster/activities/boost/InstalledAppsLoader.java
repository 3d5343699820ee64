/*
 * An RxJava map step that BoostWhitelistActivity runs on the io scheduler; the incoming Boolean
 * only triggers it. It asks the PackageManager for installed applications and keeps those without
 * FLAG_SYSTEM, leaving out one package name compared case-insensitively. It returns the result
 * sorted by AppNameComparator.
 */
package com.rallemex.superbooster.activities.boost;

import android.content.pm.ApplicationInfo;

import io.reactivex.rxjava3.functions.Function;

import comparators.AppNameComparator;

import analytics.text.LongFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InstalledAppsLoader implements Function<Boolean, List<ApplicationInfo>> {
    public final BoostWhitelistActivity activity;

    public InstalledAppsLoader(BoostWhitelistActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<ApplicationInfo> apply(Boolean trigger) throws Throwable {
        List<ApplicationInfo> appList = new ArrayList<ApplicationInfo>();
        List<ApplicationInfo> packages = activity.getPackageManager().getInstalledApplications(0);
        for (ApplicationInfo app : packages) {
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0 &&
                    !LongFormatter.format(-9876942739602L).equalsIgnoreCase(app.packageName)) {
                appList.add(app);
            }
        }

        // The comparator is built with this loader and orders the list before it reaches the main
        // thread.
        Collections.sort(appList, new AppNameComparator(this));
        return appList;
    }

}
