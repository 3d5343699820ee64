// Stand-in for com.google.android.exoplayer2.extractor.ts.Ac3Extractor (ExoPlayer class (not on the class path)), compile-level only.
package com.google.android.exoplayer2.extractor.ts;

import com.google.android.exoplayer2.extractor.Extractor;

public class Ac3Extractor {
    public static Extractor[] a() {
        return null;
    }
}
