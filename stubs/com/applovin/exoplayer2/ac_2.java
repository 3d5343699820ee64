// Stand-in for a renamed class of the AppLovin ExoPlayer copy (compile-level).
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ac_2 {
    public static g_2 b(Bundle bundle) {
        return null;
    }
}
