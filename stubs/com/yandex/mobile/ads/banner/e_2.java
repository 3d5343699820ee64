// Stand-in for com.yandex.mobile.ads.banner.e_2 (Yandex Mobile Ads internal), compile-level only.
package com.yandex.mobile.ads.banner;

public class e_2 {
}
