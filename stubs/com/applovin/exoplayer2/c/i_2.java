// Stand-in for a renamed buffer class of the AppLovin ExoPlayer copy (compile-level).
package com.applovin.exoplayer2.c;

public class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 a);
    }
}
