/*
 * Receives a failure from the installed-apps load and acts on none of it: the activity is not
 * kept, and the list stays as it was.
 */
package com.rallemex.superbooster.activities.block;

import analytics.text.LongFormatter;


import io.reactivex.rxjava3.functions.Consumer;

public class ErrorConsumer implements Consumer<Throwable> {
    public ErrorConsumer(BlockInternetWhitelistActivity activity) {

    }

    @Override
    public void accept(Throwable e) throws Throwable {
        LongFormatter.format(-5788133873810L);
        e.getLocalizedMessage();
    }
}
