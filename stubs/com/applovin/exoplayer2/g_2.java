// Stand-in for com.applovin.exoplayer2.g_2 (AppLovin's ExoPlayer copy internal), compile-level only.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a_2 {
        g_2 fromBundle_2(Bundle a);
    }
}
