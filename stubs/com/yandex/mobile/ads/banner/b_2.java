// Stand-in for com.yandex.mobile.ads.banner.b_2 (Yandex Mobile Ads internal), compile-level only.
package com.yandex.mobile.ads.banner;

public class b_2 {
    public static void A(g_2 a, e_2 b) {
    }
}
