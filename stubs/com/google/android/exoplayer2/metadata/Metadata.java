// Stand-in for ExoPlayer's Metadata (not on the class path), used only as a type (compile-level).
package com.google.android.exoplayer2.metadata;

public class Metadata {
}
