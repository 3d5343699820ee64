// Stand-in for ExoPlayer's DefaultAnalyticsCollector (compile-level).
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

/**
 * Every static method here has an empty body, so no AnalyticsListener hears anything, while the
 * library's collector forwards player events to its listeners.
 */
public class DefaultAnalyticsCollector {
    public static void g0(AnalyticsListener listener, FlagSet flags) {
    }

    public static void A(AnalyticsListener.EventTime eventTime, TracksInfo tracksInfo, AnalyticsListener listener) {
    }

    public static void N(AnalyticsListener.EventTime eventTime, AudioAttributes audioAttributes, AnalyticsListener listener) {
    }

    public static void a(AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters, AnalyticsListener listener) {
    }

    public static void f(AnalyticsListener.EventTime eventTime, Metadata metadata, AnalyticsListener listener) {
    }

    public static void f0(DefaultAnalyticsCollector collector, Player player, AnalyticsListener listener, FlagSet flags) {
    }

    public static void g(AnalyticsListener.EventTime eventTime, TrackSelectionParameters parameters, AnalyticsListener listener) {
    }

    public static void h(AnalyticsListener.EventTime eventTime, VideoSize videoSize, AnalyticsListener listener) {
    }

    public static void n(AnalyticsListener.EventTime eventTime, DeviceInfo deviceInfo, AnalyticsListener listener) {
    }

    public static void o(AnalyticsListener.EventTime eventTime, List list, AnalyticsListener listener) {
    }

    public static void x(AnalyticsListener.EventTime eventTime, Player.Commands commands, AnalyticsListener listener) {
    }
}
