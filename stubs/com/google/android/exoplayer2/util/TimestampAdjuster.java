// Stand-in for ExoPlayer's TimestampAdjuster (compile-level).
package com.google.android.exoplayer2.util;

public class TimestampAdjuster {
}
