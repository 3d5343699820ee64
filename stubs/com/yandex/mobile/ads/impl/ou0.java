// Stand-in for com.yandex.mobile.ads.impl.ou0 (Yandex Mobile Ads internal), compile-level only.
package com.yandex.mobile.ads.impl;

public class ou0 {
    public interface c_2 {
        void a(ou0 a, int b);
    }
}
