// Stand-in for ExoPlayer's Timeline (compile-level).
package com.google.android.exoplayer2;

import android.os.Bundle;

public class Timeline {
    public static Bundleable a(Bundle bundle) {
        return null;
    }
}
