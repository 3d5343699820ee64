// Stand-in for com.applovin.exoplayer2.e.b0_2 (AppLovin's ExoPlayer copy internal), compile-level only.
package com.applovin.exoplayer2.e;

import android.net.Uri;
import java.util.Map;

public class b0_2 {
    public static h_2[] a(l_2 a, Uri b, Map c) {
        return null;
    }

    public static h_2[] b() {
        return null;
    }
}
