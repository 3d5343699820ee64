// Stand-in for com.google.android.exoplayer2.text.Cue (ExoPlayer class (not on the class path)), compile-level only.
package com.google.android.exoplayer2.text;

import android.os.Bundle;
import com.google.android.exoplayer2.Bundleable;

public class Cue {
    public static Bundleable a(Bundle bundle) {
        return null;
    }
}
