/*
 * Error consumer of the whitelist load chain; it does not keep the activity it is given, so after
 * a failure the screen keeps its empty list.
 */
package com.rallemex.superbooster.activities.boost;

import io.reactivex.rxjava3.functions.Consumer;


import analytics.text.LongFormatter;

public class WhitelistErrorHandler implements Consumer<Throwable> {

    public WhitelistErrorHandler(BoostWhitelistActivity activity) {}

    @Override
    public void accept(Throwable err) throws Throwable {
        // The error details are read but not reported
        LongFormatter.format(-9842583001234L);
        err.getLocalizedMessage();
    }

}
