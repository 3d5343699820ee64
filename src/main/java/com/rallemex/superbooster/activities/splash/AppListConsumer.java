/*
 * Receives the list of scanned apps on the main thread as the success callback of the
 * splash-screen scan pipeline, and does nothing with it.
 */
package com.rallemex.superbooster.activities.splash;

import com.rallemex.superbooster.db.AppInfo;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public class AppListConsumer implements Consumer<List<AppInfo>> {
    public AppListConsumer(SplashActivity activity) {}

    @Override
    public void accept(List<AppInfo> appInfoList) throws Throwable {}
}
