// Stand-in for io.sentry.android.core.s_2 (Sentry SDK internal), compile-level only.
package io.sentry.android.core;

import hg.a0_2;

public class s_2 {
    public void c(a0_2 a) {
    }
}
