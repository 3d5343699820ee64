// Stand-in for ExoPlayer's HlsMediaChunkExtractor (compile-level).
package com.google.android.exoplayer2.source.hls;

public interface HlsMediaChunkExtractor {
}
