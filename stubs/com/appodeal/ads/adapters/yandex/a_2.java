// Stand-in for com.appodeal.ads.adapters.yandex.a_2 (obfuscated library-internal name): the boost pages' base class.
package com.appodeal.ads.adapters.yandex;

import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {
    public Object a;

    public a_2(int type) {
    }

    public abstract void c();

    public abstract View d(ViewGroup parent);

    public abstract void e();
}
