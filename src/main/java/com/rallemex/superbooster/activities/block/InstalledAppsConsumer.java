/*
 * Delivers the loaded app list to BlockInternetWhitelistActivity on the main thread, replacing
 * allApps and showing the apps in a new adapter.
 */
package com.rallemex.superbooster.activities.block;

import android.content.pm.ApplicationInfo;

import java.util.List;

import ui.InternetBlockAdapter;

import io.reactivex.rxjava3.functions.Consumer;

public class InstalledAppsConsumer implements Consumer<List<ApplicationInfo>> {
    public final BlockInternetWhitelistActivity activity;

    public InstalledAppsConsumer(BlockInternetWhitelistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(List<ApplicationInfo> apps) throws Throwable {
        activity.allApps.clear();
        activity.allApps.addAll(apps);
        // The adapter gets the full list, not filteredApps, so text already in the search box is
        // not applied again until its next edit.
        activity.adapter = new InternetBlockAdapter(apps, activity);
        activity.recyclerView.setAdapter(activity.adapter);
    }
}
