// Stand-in for ExoPlayer's TrackOutput (compile-level).
package com.google.android.exoplayer2.extractor;

public interface TrackOutput {
}
