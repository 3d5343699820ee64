// Stand-in for ExoPlayer's FlacExtractor (compile-level).
package com.google.android.exoplayer2.extractor.flac;

import com.google.android.exoplayer2.extractor.Extractor;

public class FlacExtractor {
    public static Extractor[] a() {
        return null;
    }
}
