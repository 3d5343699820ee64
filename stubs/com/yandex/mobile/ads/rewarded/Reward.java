// Stand-in for com.yandex.mobile.ads.rewarded.Reward (Yandex Mobile Ads internal), compile-level only.
package com.yandex.mobile.ads.rewarded;

public class Reward {
}
