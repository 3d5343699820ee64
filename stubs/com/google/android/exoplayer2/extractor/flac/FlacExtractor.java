// Stand-in for com.google.android.exoplayer2.extractor.flac.FlacExtractor (ExoPlayer class (not on the class path)), compile-level only.
package com.google.android.exoplayer2.extractor.flac;

import com.google.android.exoplayer2.extractor.Extractor;

public class FlacExtractor {
    public static Extractor[] a() {
        return null;
    }
}
