// Stand-in for ExoPlayer's DefaultTrackSelector (compile-level).
package com.google.android.exoplayer2.trackselection;

import java.util.List;
import com.google.android.exoplayer2.source.TrackGroup;
import android.os.Bundle;
import com.google.android.exoplayer2.Bundleable;

/**
 * Every method here returns null; ExoPlayer restores objects from bundles and builds lists of
 * track info.
 */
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

    public static List c(Parameters parameters, int[] rendererSupports, int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        return null;
    }

    public static List d(Parameters parameters, String language, int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        return null;
    }

    public static class TrackInfo {
        public interface Factory {
            List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
        }
    }
}
