// Stand-in for ExoPlayer's Format (compile-level).
package com.google.android.exoplayer2;

public class Format {
}
