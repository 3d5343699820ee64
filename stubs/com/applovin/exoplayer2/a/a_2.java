// Stand-in for com.applovin.exoplayer2.a.a_2 (AppLovin's ExoPlayer copy internal), compile-level only.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.m_2;

public class a_2 {
    public static void i0(b_2 a, m_2 b) {
    }
}
