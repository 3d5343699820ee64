// Stand-in for com.applovin.exoplayer2.e.g.g_2 (AppLovin's ExoPlayer copy internal), compile-level only.
package com.applovin.exoplayer2.e.g;

import com.applovin.exoplayer2.e.h_2;

public class g_2 {
    public static h_2[] g() {
        return null;
    }
}
