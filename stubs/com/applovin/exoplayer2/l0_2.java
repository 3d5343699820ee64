// Stand-in for a renamed media-item class of the AppLovin ExoPlayer copy (compile-level).
package com.applovin.exoplayer2;

public class l0_2 {
    public static l0_2 r;
}
