// Stand-in for ExoPlayer's PlayerId (compile-level).
package com.google.android.exoplayer2.analytics;

public class PlayerId {
}
