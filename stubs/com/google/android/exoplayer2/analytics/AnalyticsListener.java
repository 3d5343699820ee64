// Stand-in for ExoPlayer's AnalyticsListener (compile-level).
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {

    class EventTime {
    }
}
