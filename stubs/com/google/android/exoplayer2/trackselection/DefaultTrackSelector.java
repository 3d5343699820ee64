// Stand-in for ExoPlayer's DefaultTrackSelector (compile-level).
package com.google.android.exoplayer2.trackselection;

import android.os.Bundle;
import com.google.android.exoplayer2.Bundleable;

public class DefaultTrackSelector {
    public static class Parameters {
        public static Bundleable b(Bundle bundle) {
            return null;
        }
    }

    public static class SelectionOverride {
        public static Bundleable a(Bundle bundle) {
            return null;
        }
    }
}
