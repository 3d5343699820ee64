// Stand-in for ExoPlayer's TracksInfo (not on the class path), used only as a type (compile-level).
package com.google.android.exoplayer2;

public class TracksInfo {
}
