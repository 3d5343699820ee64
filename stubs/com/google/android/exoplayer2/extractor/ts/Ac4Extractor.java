// Stand-in for ExoPlayer's Ac4Extractor (compile-level).
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;

public class Ac4Extractor {
    public static Extractor[] a() {
        return null;
    }
}
