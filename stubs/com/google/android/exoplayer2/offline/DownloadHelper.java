// Stand-in for com.google.android.exoplayer2.offline.DownloadHelper (ExoPlayer class (not on the class path)), compile-level only.
package com.google.android.exoplayer2.offline;

public class DownloadHelper {
    public static void d() {
    }
}
