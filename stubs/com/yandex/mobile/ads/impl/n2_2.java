// Stand-in for com.yandex.mobile.ads.impl.n2_2 (Yandex Mobile Ads internal), compile-level only.
package com.yandex.mobile.ads.impl;

public class n2_2 {
}
