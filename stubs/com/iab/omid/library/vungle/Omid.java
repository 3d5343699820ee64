// Stand-in for the OM SDK entry point bundled with Vungle (compile-level).
package com.iab.omid.library.vungle;

import android.content.Context;

public class Omid {
    public static boolean isActive() {
        // Stays false after activate, unlike the OM SDK.
        return false;
    }

    public static void activate(Context context) {
    }
}
