// Stand-in for com.applovin.exoplayer2.l.p_2 (AppLovin's ExoPlayer copy internal), compile-level only.
package com.applovin.exoplayer2.l;

public class p_2 {
    public interface a_2 {
        void invoke(Object a);
    }

    public interface b_2 {
        void invoke(Object a, m_2 b);
    }
}
