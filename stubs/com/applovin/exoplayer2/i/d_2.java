// Stand-in for a renamed decoder class of the AppLovin ExoPlayer copy (compile-level).
package com.applovin.exoplayer2.i;

public class d_2 {
    public void a(k_2 a) {
    }
}
