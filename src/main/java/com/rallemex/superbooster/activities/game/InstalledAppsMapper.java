/*
 * Runs on the io scheduler for GameAddActivity to build the list of user-installed apps. For each
 * non-system application it reads the label and icon and sets the tray flag to false. If
 * appInfoDao has a record for that package, the stored flag replaces the default. The list is then
 * sorted with AppInfoComparator and handed to GameListConsumer.
 */
package com.rallemex.superbooster.activities.game;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.rallemex.superbooster.db.AppInfo;
import io.reactivex.rxjava3.functions.Function;
import support.AppInfoComparator;
import analytics.text.LongFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InstalledAppsMapper implements Function<Boolean, List<AppInfo>> {
    public final GameAddActivity activity;

    public InstalledAppsMapper(GameAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<AppInfo> apply(Boolean trigger) throws Throwable {
        PackageManager packageManager = this.activity.getPackageManager();
        ArrayList<AppInfo> apps = new ArrayList();
        for (ApplicationInfo applicationInfo : packageManager.getInstalledApplications(0)) {
            // Keeps non-system apps only and skips one fixed package, compared case-insensitively.
            if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                String pkgName = applicationInfo.packageName;
                if (!LongFormatter.format(-13046628604050L).equalsIgnoreCase(pkgName)) {
                    // Label and icon are loaded through PackageManager once per app, which is why
                    // this runs off the main thread.
                    String appName = packageManager.getApplicationLabel(applicationInfo).toString();
                    Drawable icon = applicationInfo.loadIcon(packageManager);
                    AppInfo appInfo = new AppInfo();
                    appInfo.setAppName(appName);
                    appInfo.setPackageName(pkgName);
                    appInfo.setIcon(icon);
                    appInfo.setGameTraySelected(Boolean.valueOf(false));
                    // One DAO lookup per app on the background thread; when it yields null the
                    // flag keeps its false default.
                    AppInfo saved = this.activity.appInfoDao.select(pkgName);
                    if (saved != null) {
                        appInfo.setGameTraySelected(saved.isGameTraySelected());
                    }
                    apps.add(appInfo);
                }
            }
        }
        // Sorting happens after all lookups, so the consumer receives the list already in final
        // order.
        Collections.sort(apps, new AppInfoComparator(this));
        return apps;
    }
}
