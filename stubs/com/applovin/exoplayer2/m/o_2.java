// Stand-in for a renamed class of the AppLovin ExoPlayer copy (compile-level).
package com.applovin.exoplayer2.m;

import android.os.Bundle;
import com.applovin.exoplayer2.g_2;

public class o_2 {
    public static g_2 b(Bundle bundle) {
        return null;
    }
}
