// Stand-in for com.applovin.exoplayer2.h.a.a_2 (AppLovin's ExoPlayer copy internal), compile-level only.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public class a_2 {
    public static g_2 b(Bundle a) {
        return null;
    }

    public static class a_3 {
        public static g_2 b(Bundle a) {
            return null;
        }
    }
}
