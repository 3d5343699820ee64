// Stand-in for Appodeal's UnifiedRewardedCallback, used only as a type (compile-level).
package com.appodeal.ads.unified;

public class UnifiedRewardedCallback {
}
