// Stand-in for ExoPlayer's ExoTrackSelection (compile-level).
package com.google.android.exoplayer2.trackselection;

public interface ExoTrackSelection {
    class Definition {
    }
}
