// Stand-in for a renamed timestamp converter of the AppLovin ExoPlayer copy (compile-level).
package com.applovin.exoplayer2.e;

public class p_2 {
    public long a(long a) {
        return 0;
    }
}
