// Stand-in for a renamed output-buffer class of the AppLovin ExoPlayer copy (compile-level).
package com.applovin.exoplayer2.i;

import com.applovin.exoplayer2.c.i_2;

public class k_2 extends i_2 {
}
