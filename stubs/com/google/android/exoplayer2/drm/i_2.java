// Stand-in for a renamed ExoPlayer DRM class (compile-level).
package com.google.android.exoplayer2.drm;

public class i_2 {
    public static void a() {
    }
}
