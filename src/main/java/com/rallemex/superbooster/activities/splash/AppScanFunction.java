/*
 * Builds the list of installed apps that lack the system flag, for the splash screen's background
 * scan. It runs once per subscription, off the main thread, and uses the activity's package
 * manager and DAO. Each app is turned into an AppInfo that keeps any game-tray selection stored
 * earlier for the same package. The whole list is written back through the DAO. A name-and-package
 * summary is saved as JSON in preferences, and the list goes on to the main-thread consumer.
 */
package com.rallemex.superbooster.activities.splash;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import analytics.text.LongFormatter;

import com.rallemex.superbooster.MyApp;
import com.rallemex.superbooster.db.AppInfo;
import com.rallemex.superbooster.model.AppData;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import app.prefs.Prefs;

import config.RatingCounter;

/** Collects the installed non-system apps, stores them and saves their names and packages. */
public class AppScanFunction implements Function<Boolean, List<AppInfo>> {
    /**
     * Source of the package manager and of appInfoDao, which must already be set when apply runs.
     */
    public final SplashActivity activity;

    public AppScanFunction(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<AppInfo> apply(Boolean aBoolean) throws Throwable {
        PackageManager pm = activity.getPackageManager();
        ArrayList<AppInfo> list = new ArrayList<>();
        // Flags 0 asks for the default ApplicationInfo fields only, with no extra metadata.
        List<ApplicationInfo> apps = pm.getInstalledApplications(0);
        ArrayList<AppData> newDataList = new ArrayList<>();

        for (ApplicationInfo pkgInfo : apps) {
            // FLAG_SYSTEM clear means the app was not preinstalled in the system image. Updated
            // system apps still carry the flag and are skipped.
            if ((pkgInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) { // is 3rd party app
                String appName = pm.getApplicationLabel(pkgInfo).toString();
                String packageName = pkgInfo.packageName;
                Drawable icon = pkgInfo.loadIcon(pm);
                AppInfo appInfo = new AppInfo();
                appInfo.setAppName(appName);
                appInfo.setPackageName(packageName);
                appInfo.setIcon(icon);
                appInfo.setGameTraySelected(false);
                newDataList.add(new AppData(packageName, appName));

                // Each new AppInfo starts unselected, and the stored row's selection replaces that
                // default, so a rescan keeps the user's game-tray choice.
                AppInfo saved = activity.appInfoDao.select(packageName);
                if (saved != null) appInfo.setGameTraySelected(saved.isGameTraySelected());
                list.add(appInfo);
            }
        }

        // Writes the whole batch in one call after the loop rather than per app.
        activity.appInfoDao.insert(list);

        RatingCounter.update(activity);
        Prefs prefs = new Prefs(MyApp.getInstance());
        // Saves only package name and app name, because icons are Drawables and are left out of
        // the JSON.
        prefs.putString(LongFormatter.format(-54265429743762L), new Gson().toJson(newDataList));
        return list;
    }
}
