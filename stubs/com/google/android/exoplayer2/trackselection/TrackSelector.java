// Stand-in for com.google.android.exoplayer2.trackselection.TrackSelector (ExoPlayer class (not on the class path)), compile-level only.
package com.google.android.exoplayer2.trackselection;

public class TrackSelector {
    public interface InvalidationListener {
        void onTrackSelectionsInvalidated();
    }
}
