// Stand-in for com.applovin.exoplayer2.a.a_2 (AppLovin's ExoPlayer copy internal), compile-level only.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.l.m_2;

public class a_2 {
    public static void i0(b_2 a, m_2 b) {
    }

    public static void M(a_2 a, an b, b_2 c, m_2 d) {
    }

    public static void V(b_2.a_2 a, ac_2 b, b_2 c) {
    }

    public static void d0(b_2.a_2 a, com.applovin.exoplayer2.g.a_2 b, b_2 c) {
    }

    public static void g0(b_2.a_2 a, ak_2 b, b_2 c) {
    }

    public static void h0(b_2.a_2 a, com.applovin.exoplayer2.h.m_2 b, b_2 c) {
    }

    public static void k(b_2.a_2 a, am b, b_2 c) {
    }

    public static void u(b_2.a_2 a, an.a_2 b, b_2 c) {
    }

    public static void v(b_2.a_2 a, com.applovin.exoplayer2.m.o_2 b, b_2 c) {
    }
}
