// Stand-in for com.google.android.exoplayer2.extractor.ogg.OggExtractor (ExoPlayer class (not on the class path)), compile-level only.
package com.google.android.exoplayer2.extractor.ogg;

import com.google.android.exoplayer2.extractor.Extractor;

public class OggExtractor {
    public static Extractor[] a() {
        return null;
    }
}
