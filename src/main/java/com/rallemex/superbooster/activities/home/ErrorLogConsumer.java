package com.rallemex.superbooster.activities.home;

import config.AppConfig;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Handles errors from the latency stream. It reads the message but keeps nothing.
 */
public class ErrorLogConsumer implements Consumer {
    public ErrorLogConsumer(HomeActivity homeActivity) {
    }

    @Override
    public void accept(Object obj) throws Throwable {
        ((Throwable) obj).getLocalizedMessage();
        int i = AppConfig.LOG_LEVEL;
    }
}
