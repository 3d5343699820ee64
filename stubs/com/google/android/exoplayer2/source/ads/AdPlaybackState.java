// Stand-in for ExoPlayer's AdPlaybackState (compile-level).
package com.google.android.exoplayer2.source.ads;

import android.os.Bundle;
import com.google.android.exoplayer2.Bundleable;

public class AdPlaybackState {
    public static class AdGroup {
        /**
         * Always null here; ExoPlayer restores an ad group from the bundle.
         */
        public static Bundleable a(Bundle bundle) {
            return null;
        }
    }
}
