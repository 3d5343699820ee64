// Stand-in for ExoPlayer's RandomTrackSelection (compile-level).
package com.google.android.exoplayer2.trackselection;

public class RandomTrackSelection {
    public static class Factory {
        /**
         * Always null here; ExoPlayer builds a random track selection.
         */
        public static ExoTrackSelection a(Factory factory, ExoTrackSelection.Definition definition) {
            return null;
        }
    }
}
