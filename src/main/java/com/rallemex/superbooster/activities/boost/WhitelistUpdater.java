/*
 * Main-thread consumer of the whitelist load. It copies the entries into allApps, which filter
 * later searches, and installs a new adapter over the loaded list. Any search text typed before
 * the load finished is not applied, so the full list shows until the text changes again.
 */
package com.rallemex.superbooster.activities.boost;

import android.content.pm.ApplicationInfo;

import adapter.WhitelistAdapter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public class WhitelistUpdater implements Consumer<List<ApplicationInfo>>
{
    public final BoostWhitelistActivity activity;

    public WhitelistUpdater(BoostWhitelistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(List<ApplicationInfo> apps) throws Throwable {
        activity.allApps.clear();
        activity.allApps.addAll(apps);
        WhitelistAdapter adapter = activity.appAdapter = new WhitelistAdapter(apps, activity);
        activity.recyclerView.setAdapter(adapter);
    }
}
