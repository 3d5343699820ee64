// Stand-in for ExoPlayer's TrackSelector (compile-level).
package com.google.android.exoplayer2.trackselection;

public class TrackSelector {
    public interface InvalidationListener {
        void onTrackSelectionsInvalidated();
    }
}
