// Stand-in for ExoPlayer's AudioAttributes (compile-level).
package com.google.android.exoplayer2.audio;

import android.os.Bundle;
import com.google.android.exoplayer2.Bundleable;

public class AudioAttributes {
    /**
     * Always null here; ExoPlayer restores audio attributes from the bundle.
     */
    public static Bundleable a(Bundle bundle) {
        return null;
    }
}
