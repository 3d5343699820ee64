// Stand-in for ExoPlayer's ExtractorInput (compile-level).
package com.google.android.exoplayer2.extractor;

public interface ExtractorInput {
}
