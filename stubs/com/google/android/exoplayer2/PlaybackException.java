// Stand-in for ExoPlayer's PlaybackException (compile-level).
package com.google.android.exoplayer2;

import android.os.Bundle;

public class PlaybackException implements Bundleable {
    /**
     * Ignores the bundle; the library's constructor reads the error fields from it.
     */
    public PlaybackException(Bundle bundle) {
    }
}
