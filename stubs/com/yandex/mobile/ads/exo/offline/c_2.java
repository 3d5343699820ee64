// Stand-in for com.yandex.mobile.ads.exo.offline.c_2 (Yandex Mobile Ads internal), compile-level only.
package com.yandex.mobile.ads.exo.offline;

import com.yandex.mobile.ads.impl.ou0;

public class c_2 {
    public static void b(c_2 a, ou0 b, int c) {
    }
}
