// Stand-in for com.google.android.exoplayer2.analytics.AnalyticsListener (ExoPlayer class (not on the class path)), compile-level only.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {

    class EventTime {
    }
}
