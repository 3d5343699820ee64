// Stand-in for com.google.android.exoplayer2.trackselection.TrackSelectionParameters (ExoPlayer class (not on the class path)), compile-level only.
package com.google.android.exoplayer2.trackselection;

import android.os.Bundle;
import com.google.android.exoplayer2.Bundleable;

public class TrackSelectionParameters {
    public static Bundleable a(Bundle bundle) {
        return null;
    }
}
