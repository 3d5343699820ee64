// Stand-in for com.unity3d.ads.R (Unity Ads resource class), compile-level only.
package com.unity3d.ads;

public final class R {
    public static final class string {
        public static int androidx_startup;
    }
}
