// Stand-in for com.applovin.exoplayer2.ba_2 (AppLovin's ExoPlayer copy internal), compile-level only.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ba_2 {
    public static g_2 b(Bundle a) {
        return null;
    }

    public static class a_2 {
        public static g_2 b(Bundle a) {
            return null;
        }
    }

    public static class c_2 {
        public static g_2 b(Bundle a) {
            return null;
        }
    }
}
