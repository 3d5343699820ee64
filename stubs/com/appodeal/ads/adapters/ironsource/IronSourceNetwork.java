// Stand-in for Appodeal's IronSource adapter network (compile-level).
package com.appodeal.ads.adapters.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceLogger;

public class IronSourceNetwork {
    public static void b(IronSourceLogger.IronSourceTag tag, String message, int level) {
    }
}
