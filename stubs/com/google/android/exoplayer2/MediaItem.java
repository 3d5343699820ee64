// Stand-in for ExoPlayer's MediaItem (compile-level).
package com.google.android.exoplayer2;

import android.os.Bundle;

public class MediaItem {
    public static class LiveConfiguration {
        /**
         * Always null here; ExoPlayer restores a live configuration from the bundle.
         */
        public static Bundleable a(Bundle bundle) {
            return null;
        }
    }
}
