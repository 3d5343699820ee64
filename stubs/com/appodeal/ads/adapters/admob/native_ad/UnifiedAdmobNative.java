// Stand-in for Appodeal's AdMob native adapter (compile-level).
package com.appodeal.ads.adapters.admob.native_ad;

import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.google.android.gms.ads.nativead.NativeAd;

public class UnifiedAdmobNative {
    public static void a(UnifiedAdmobNative adapter, UnifiedNativeCallback callback, NativeAd nativeAd) {
    }
}
