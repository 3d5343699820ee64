// Stand-in for com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector (ExoPlayer class (not on the class path)), compile-level only.
package com.google.android.exoplayer2.analytics;

import java.util.List;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.util.FlagSet;

public class DefaultAnalyticsCollector {
    public static void g0(AnalyticsListener a, FlagSet b) {
    }

    public static void A(AnalyticsListener.EventTime a, TracksInfo b, AnalyticsListener c) {
    }

    public static void N(AnalyticsListener.EventTime a, AudioAttributes b, AnalyticsListener c) {
    }

    public static void a(AnalyticsListener.EventTime a, PlaybackParameters b, AnalyticsListener c) {
    }

    public static void f(AnalyticsListener.EventTime a, Metadata b, AnalyticsListener c) {
    }

    public static void f0(DefaultAnalyticsCollector a, Player b, AnalyticsListener c, FlagSet d) {
    }

    public static void g(AnalyticsListener.EventTime a, TrackSelectionParameters b, AnalyticsListener c) {
    }

    public static void h(AnalyticsListener.EventTime a, VideoSize b, AnalyticsListener c) {
    }

    public static void n(AnalyticsListener.EventTime a, DeviceInfo b, AnalyticsListener c) {
    }

    public static void o(AnalyticsListener.EventTime a, List b, AnalyticsListener c) {
    }

    public static void x(AnalyticsListener.EventTime a, Player.Commands b, AnalyticsListener c) {
    }
}
