// Stand-in for com.applovin.exoplayer2.x_2 (AppLovin's ExoPlayer copy internal), compile-level only.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class x_2 {
    public static g_2 c(Bundle a) {
        return null;
    }
}
