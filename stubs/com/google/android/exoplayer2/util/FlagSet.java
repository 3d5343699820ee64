// Stand-in for ExoPlayer's FlagSet (compile-level).
package com.google.android.exoplayer2.util;

public class FlagSet {
}
