/*
 * Serves as the error callback of the splash scan pipeline: it computes a formatted string and the
 * error's message but keeps neither, so a failed scan ends quietly.
 */
package com.rallemex.superbooster.activities.splash;

import analytics.text.LongFormatter;


import io.reactivex.rxjava3.functions.Consumer;

public class ErrorConsumer implements Consumer<Throwable> {
    public ErrorConsumer(SplashActivity activity) {}

    @Override
    public void accept(Throwable th) throws Throwable {
        LongFormatter.format(-21889966266514L);
        th.getLocalizedMessage();
    }
}
