// Stand-in for com.applovin.exoplayer2.e.l_2 (AppLovin's ExoPlayer copy internal), compile-level only.
package com.applovin.exoplayer2.e;

import android.net.Uri;
import java.util.Map;

public interface l_2 {
    h_2[] createExtractors_2();

    h_2[] a(Uri a, Map b);
}
