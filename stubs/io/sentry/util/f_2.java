// Stand-in for io.sentry.util.f_2 (Sentry SDK internal), compile-level only.
package io.sentry.util;

import hg.b0_2;

public class f_2 {
    public static void a(Class a, Object b, b0_2 c) {
    }
}
