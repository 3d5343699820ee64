// Stand-in for ExoPlayer's TrackSelectionParameters (compile-level).
package com.google.android.exoplayer2.trackselection;

import android.os.Bundle;
import com.google.android.exoplayer2.Bundleable;

public class TrackSelectionParameters {
    /**
     * Always null here; ExoPlayer restores parameters from the bundle.
     */
    public static Bundleable a(Bundle bundle) {
        return null;
    }
}
