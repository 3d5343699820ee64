// Stand-in for com.yandex.mobile.ads.nativeads.t_2 (Yandex Mobile Ads internal), compile-level only.
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.impl.n2_2;
import java.util.List;

public class t_2 {
    public static void d(t_2 a, SliderAd b) {
    }

    public static void b(n2_2 a, t_2 b) {
    }

    public static void e(t_2 a, List b) {
    }

    public static void c(t_2 a, NativeAd b) {
    }
}
