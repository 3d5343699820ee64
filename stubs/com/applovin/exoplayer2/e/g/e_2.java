// Stand-in for com.applovin.exoplayer2.e.g.e_2 (AppLovin's ExoPlayer copy internal), compile-level only.
package com.applovin.exoplayer2.e.g;

import com.applovin.exoplayer2.e.h_2;

public class e_2 {
    public static h_2[] e() {
        return null;
    }
}
