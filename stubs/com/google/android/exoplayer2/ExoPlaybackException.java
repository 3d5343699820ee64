// Stand-in for ExoPlayer's ExoPlaybackException (compile-level).
package com.google.android.exoplayer2;

import android.os.Bundle;

public class ExoPlaybackException {
    public static Bundleable a(Bundle bundle) {
        return null;
    }
}
