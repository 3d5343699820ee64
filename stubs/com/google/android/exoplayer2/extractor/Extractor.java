// Stand-in for ExoPlayer's Extractor (compile-level).
package com.google.android.exoplayer2.extractor;

public interface Extractor {
}
