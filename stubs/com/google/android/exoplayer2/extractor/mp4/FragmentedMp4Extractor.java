// Stand-in for ExoPlayer's FragmentedMp4Extractor (compile-level).
package com.google.android.exoplayer2.extractor.mp4;

import com.google.android.exoplayer2.extractor.Extractor;

public class FragmentedMp4Extractor {
    /**
     * Always null here; ExoPlayer returns a one-element array holding a new extractor.
     */
    public static Extractor[] a() {
        return null;
    }
}
