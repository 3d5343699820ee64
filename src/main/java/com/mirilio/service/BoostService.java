/*
 * Started with a parcelable list of processes in its intent extra. It builds a skip list from the
 * boost whitelist plus the launcher package. It then asks the activity manager to kill background
 * processes for every other package that ProcessUtils does not exclude, and finally stops itself.
 */
package com.mirilio.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.mirilio.entity.AppInfo;
import com.mirilio.entity.AppProcessInfo;

import java.util.ArrayList;
import java.util.List;

import analytics.text.LongFormatter;
import app.boost.AppIconLoader;
import app.boost.BoostManager;
import process.ProcessUtils;

/**
 * Stops the background processes of the apps handed over by the boosting screen, leaving out the
 * boost whitelist, this app and the launcher.
 */
public class BoostService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing extra leaves nothing to do but stop.
        List<AppProcessInfo> apps = intent == null ? null : intent.getParcelableArrayListExtra(LongFormatter.format(-8390884055186L));
        if (apps != null) {
            List<String> skipped = new ArrayList<>();
            for (AppInfo info : BoostManager.getBoostWhitelist()) {
                skipped.add(info.getPackageName());
            }
            skipped.add(AppIconLoader.getLauncherPackage(this));
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            // A package that appears in several process entries is passed to
            // killBackgroundProcesses once per entry.
            for (AppProcessInfo app : apps) {
                if (!ProcessUtils.isExcluded(app.packageName) && !skipped.contains(app.packageName)) {
                    activityManager.killBackgroundProcesses(app.packageName);
                }
            }
        }
        // Stopping with this startId ends the service only if no later start request has arrived.
        // START_NOT_STICKY keeps the system from recreating the service after it is killed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
