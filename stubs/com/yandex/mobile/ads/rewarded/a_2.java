// Stand-in for com.yandex.mobile.ads.rewarded.a_2 (Yandex Mobile Ads internal), compile-level only.
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdImpressionData;
import com.yandex.mobile.ads.common.AdRequestError;

public class a_2 {
    public static void c(a_2 a, AdImpressionData b) {
    }

    public static void d(a_2 a, AdRequestError b) {
    }

    public static void f(a_2 a, Reward b) {
    }
}
