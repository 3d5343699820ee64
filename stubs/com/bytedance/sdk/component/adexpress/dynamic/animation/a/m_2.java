// Stand-in for an obfuscated ad-SDK animation helper (called on each animator before start); does nothing.
package com.bytedance.sdk.component.adexpress.dynamic.animation.a;

import android.animation.Animator;

public class m_2 {
    public static void a(Animator animator) {
    }
}
