// Stand-in for com.google.android.exoplayer2.extractor.Extractor (ExoPlayer class (not on the class path)), compile-level only.
package com.google.android.exoplayer2.extractor;

public interface Extractor {
}
