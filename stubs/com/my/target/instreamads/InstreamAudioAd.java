// Stand-in for myTarget's InstreamAudioAd (compile-level).
package com.my.target.instreamads;

import com.my.target.r2_2;

public class InstreamAudioAd {
    public static void a(InstreamAudioAd a, r2_2 b, String c) {
    }
}
