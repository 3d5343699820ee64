// Stand-in for com.yandex.mobile.ads.common.AdImpressionData (Yandex Mobile Ads internal), compile-level only.
package com.yandex.mobile.ads.common;

public class AdImpressionData {
}
