// Stand-in for ExoPlayer's VideoSize (not on the class path), used only as a type (compile-level).
package com.google.android.exoplayer2.video;

public class VideoSize {
}
