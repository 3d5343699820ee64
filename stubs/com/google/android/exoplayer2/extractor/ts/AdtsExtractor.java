// Stand-in for ExoPlayer's AdtsExtractor (compile-level).
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;

public class AdtsExtractor {
    public static Extractor[] a() {
        return null;
    }
}
