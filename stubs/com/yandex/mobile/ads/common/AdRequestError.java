// Stand-in for com.yandex.mobile.ads.common.AdRequestError (Yandex Mobile Ads internal), compile-level only.
package com.yandex.mobile.ads.common;

public class AdRequestError {
}
