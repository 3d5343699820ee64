// Stand-in for com.yandex.mobile.ads.impl.pv0 (Yandex Mobile Ads internal), compile-level only.
package com.yandex.mobile.ads.impl;

import android.app.Dialog;
import android.view.View;

public class pv0 {
    public static void g(pv0 a, Dialog b, View c) {
    }

    public static void d(Dialog a, View b) {
    }
}
