// Stand-in for ExoPlayer's Ac3Extractor (compile-level).
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;

public class Ac3Extractor {
    public static Extractor[] a() {
        return null;
    }
}
