// Stand-in for com.appodeal.ads.adapters.applovin.a_2 (Appodeal SDK internal), compile-level only.
package com.appodeal.ads.adapters.applovin;

public class a_2 {
    public void a() {
    }
}
