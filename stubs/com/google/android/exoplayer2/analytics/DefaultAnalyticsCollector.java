// Stand-in for com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector (ExoPlayer class (not on the class path)), compile-level only.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.FlagSet;

public class DefaultAnalyticsCollector {
    public static void g0(AnalyticsListener a, FlagSet b) {
    }
}
