// Stand-in for com.applovin.exoplayer2.an (AppLovin's ExoPlayer copy internal), compile-level only.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class an {
    public static class a_2 {
        public static g_2 b(Bundle a) {
            return null;
        }
    }

    public interface b_2 {
        void b();
    }
}
