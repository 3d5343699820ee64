// Stand-in for com.google.android.exoplayer2.Timeline (ExoPlayer class (not on the class path)), compile-level only.
package com.google.android.exoplayer2;

import android.os.Bundle;

public class Timeline {
    public static Bundleable a(Bundle bundle) {
        return null;
    }
}
