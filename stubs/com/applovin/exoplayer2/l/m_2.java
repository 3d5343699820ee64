// Stand-in for com.applovin.exoplayer2.l.m_2 (AppLovin's ExoPlayer copy internal), compile-level only.
package com.applovin.exoplayer2.l;

public class m_2 {
}
