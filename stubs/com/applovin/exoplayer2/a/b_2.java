// Stand-in for com.applovin.exoplayer2.a.b_2 (AppLovin's ExoPlayer copy internal), compile-level only.
package com.applovin.exoplayer2.a;

public class b_2 {

    public static class a_2 {
    }
}
