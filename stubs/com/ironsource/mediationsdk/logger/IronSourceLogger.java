// Stand-in for IronSource's IronSourceLogger (compile-level).
package com.ironsource.mediationsdk.logger;

public class IronSourceLogger {
    public static class IronSourceTag {
    }
}
