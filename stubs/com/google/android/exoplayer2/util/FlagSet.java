// Stand-in for com.google.android.exoplayer2.util.FlagSet (ExoPlayer class (not on the class path)), compile-level only.
package com.google.android.exoplayer2.util;

public class FlagSet {
}
