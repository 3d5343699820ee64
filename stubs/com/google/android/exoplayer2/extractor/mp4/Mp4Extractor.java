// Stand-in for com.google.android.exoplayer2.extractor.mp4.Mp4Extractor (ExoPlayer class (not on the class path)), compile-level only.
package com.google.android.exoplayer2.extractor.mp4;

import com.google.android.exoplayer2.extractor.Extractor;

public class Mp4Extractor {
    public static Extractor[] b() {
        return null;
    }
}
