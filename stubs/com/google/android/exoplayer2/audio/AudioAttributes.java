// Stand-in for com.google.android.exoplayer2.audio.AudioAttributes (ExoPlayer class (not on the class path)), compile-level only.
package com.google.android.exoplayer2.audio;

import android.os.Bundle;
import com.google.android.exoplayer2.Bundleable;

public class AudioAttributes {
    public static Bundleable a(Bundle bundle) {
        return null;
    }
}
