// Stand-in for ExoPlayer's OggExtractor (compile-level).
package com.google.android.exoplayer2.extractor.ogg;

import com.google.android.exoplayer2.extractor.Extractor;

public class OggExtractor {
    public static Extractor[] a() {
        return null;
    }
}
