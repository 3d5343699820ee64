// Stand-in for com.google.android.exoplayer2.extractor.TrackOutput (ExoPlayer class (not on the class path)), compile-level only.
package com.google.android.exoplayer2.extractor;

public interface TrackOutput {
}
