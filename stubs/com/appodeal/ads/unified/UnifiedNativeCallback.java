// Stand-in for Appodeal's UnifiedNativeCallback, used only as a type (compile-level).
package com.appodeal.ads.unified;

public class UnifiedNativeCallback {
}
