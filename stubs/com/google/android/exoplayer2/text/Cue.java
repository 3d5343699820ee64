// Stand-in for ExoPlayer's Cue (compile-level).
package com.google.android.exoplayer2.text;

import android.os.Bundle;
import com.google.android.exoplayer2.Bundleable;

public class Cue {
    public static Bundleable a(Bundle bundle) {
        return null;
    }
}
