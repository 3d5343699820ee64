// Stand-in for ExoPlayer's MediaMetadata (compile-level).
package com.google.android.exoplayer2;

import android.os.Bundle;

public class MediaMetadata {
    public static Bundleable a(Bundle bundle) {
        return null;
    }
}
