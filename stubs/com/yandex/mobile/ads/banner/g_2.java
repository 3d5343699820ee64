// Stand-in for com.yandex.mobile.ads.banner.g_2 (Yandex Mobile Ads internal), compile-level only.
package com.yandex.mobile.ads.banner;

public class g_2 {
}
