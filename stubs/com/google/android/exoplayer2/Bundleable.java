// Stand-in for ExoPlayer's Bundleable (compile-level).
package com.google.android.exoplayer2;

import android.os.Bundle;

/**
 * Lacks the library's toBundle method; only the Creator is declared.
 */
public interface Bundleable {
    interface Creator {
        Bundleable fromBundle(Bundle bundle);
    }
}
