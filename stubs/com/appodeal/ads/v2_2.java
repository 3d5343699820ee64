// Stand-in for com.appodeal.ads.v2_2 (Appodeal SDK internal), compile-level only.
package com.appodeal.ads;

public class v2_2 {
    public static int a(int a) {
        return 0;
    }
}
