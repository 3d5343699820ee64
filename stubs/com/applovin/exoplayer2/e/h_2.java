// Stand-in for com.applovin.exoplayer2.e.h_2 (AppLovin's ExoPlayer copy internal), compile-level only.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
