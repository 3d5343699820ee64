// Stand-in for com.applovin.exoplayer2.e.h.c_2 (AppLovin's ExoPlayer copy internal), compile-level only.
package com.applovin.exoplayer2.e.h;

import com.applovin.exoplayer2.e.h_2;

public class c_2 {
    public static h_2[] b() {
        return null;
    }
}
