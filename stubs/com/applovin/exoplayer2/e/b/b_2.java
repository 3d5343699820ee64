// Stand-in for com.applovin.exoplayer2.e.b.b_2 (AppLovin's ExoPlayer copy internal), compile-level only.
package com.applovin.exoplayer2.e.b;

import com.applovin.exoplayer2.e.h_2;

public class b_2 {
    public static h_2[] d() {
        return null;
    }
}
