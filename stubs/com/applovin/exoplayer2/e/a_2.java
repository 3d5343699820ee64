// Stand-in for a renamed seek-map class of the AppLovin ExoPlayer copy (compile-level).
package com.applovin.exoplayer2.e;

public class a_2 {
    public interface d_2 {
        long timeUsToTargetTime(long a);
    }
}
