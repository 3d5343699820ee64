// Stand-in for io.sentry.android.core.internal.gestures.c_2 (Sentry SDK internal), compile-level only.
package io.sentry.android.core.internal.gestures;

public class c_2 {
    public Object g;
}
