// Stand-in for ExoPlayer's Mp4Extractor (compile-level).
package com.google.android.exoplayer2.extractor.mp4;

import com.google.android.exoplayer2.extractor.Extractor;

public class Mp4Extractor {
    public static Extractor[] b() {
        return null;
    }
}
