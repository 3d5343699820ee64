// Stand-in for com.applovin.exoplayer2.v_2 (AppLovin's ExoPlayer copy internal), compile-level only.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class v_2 {
    public static g_2 b(Bundle a) {
        return null;
    }
}
