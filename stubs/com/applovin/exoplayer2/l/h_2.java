// Stand-in for a renamed class of the AppLovin ExoPlayer copy (Consumer) (compile-level).
package com.applovin.exoplayer2.l;

public interface h_2 {
    void accept(Object value);
}
