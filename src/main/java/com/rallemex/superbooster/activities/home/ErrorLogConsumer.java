/*
 * Error consumer for RxJava chains: accept only reads the throwable's localized message, and the
 * constructor keeps nothing.
 */
package com.rallemex.superbooster.activities.home;


import io.reactivex.rxjava3.functions.Consumer;

public class ErrorLogConsumer implements Consumer<Throwable> {
    public ErrorLogConsumer(HomeActivity homeActivity) {
    }

    @Override
    public void accept(Throwable error) throws Throwable {
        error.getLocalizedMessage();
    }
}
