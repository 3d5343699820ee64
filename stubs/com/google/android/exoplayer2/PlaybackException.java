// Stand-in for com.google.android.exoplayer2.PlaybackException (ExoPlayer class (not on the class path)), compile-level only.
package com.google.android.exoplayer2;

import android.os.Bundle;

public class PlaybackException implements Bundleable {
    public PlaybackException(Bundle bundle) {
    }
}
