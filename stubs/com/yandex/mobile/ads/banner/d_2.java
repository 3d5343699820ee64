// Stand-in for com.yandex.mobile.ads.banner.d_2 (Yandex Mobile Ads internal), compile-level only.
package com.yandex.mobile.ads.banner;

import com.yandex.mobile.ads.common.AdImpressionData;
import com.yandex.mobile.ads.common.AdRequestError;

public class d_2 {
    public static void d(d_2 a, AdImpressionData b) {
    }

    public static void b(d_2 a, AdRequestError b) {
    }
}
