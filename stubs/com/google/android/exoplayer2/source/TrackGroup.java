// Stand-in for ExoPlayer's TrackGroup (not on the class path), used only as a type (compile-level).
package com.google.android.exoplayer2.source;

public class TrackGroup {
}
