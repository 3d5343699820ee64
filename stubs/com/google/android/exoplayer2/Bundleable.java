// Stand-in for com.google.android.exoplayer2.Bundleable (ExoPlayer class (not on the class path)), compile-level only.
package com.google.android.exoplayer2;

import android.os.Bundle;

public interface Bundleable {
    interface Creator {
        Bundleable fromBundle(Bundle bundle);
    }
}
