// Stand-in for myTarget's BaseInterstitialAd (compile-level).
package com.my.target.ads;

import com.my.target.o3_2;

public class BaseInterstitialAd {
    public void handleResult(o3_2 a, String b) {
    }
}
