// Stand-in for com.yandex.mobile.ads.nativeads.SliderAd (Yandex Mobile Ads internal), compile-level only.
package com.yandex.mobile.ads.nativeads;

public class SliderAd {
}
