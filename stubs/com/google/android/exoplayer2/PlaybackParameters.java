// Stand-in for ExoPlayer's PlaybackParameters (compile-level).
package com.google.android.exoplayer2;

import android.os.Bundle;

public class PlaybackParameters {
    public static Bundleable a(Bundle bundle) {
        return null;
    }
}
