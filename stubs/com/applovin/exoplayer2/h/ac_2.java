// Stand-in for com.applovin.exoplayer2.h.ac_2 (AppLovin's ExoPlayer copy internal), compile-level only.
package com.applovin.exoplayer2.h;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public class ac_2 {
    public static g_2 b(Bundle a) {
        return null;
    }
}
