// Stand-in for a renamed class of the AppLovin ExoPlayer copy (compile-level).
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

public class c_2 {
    public static h_2[] b() {
        return null;
    }
}
