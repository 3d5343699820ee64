// Stand-in for com.google.android.exoplayer2.MediaItem (ExoPlayer class (not on the class path)), compile-level only.
package com.google.android.exoplayer2;

import android.os.Bundle;

public class MediaItem {
    public static class LiveConfiguration {
        public static Bundleable a(Bundle bundle) {
            return null;
        }
    }
}
