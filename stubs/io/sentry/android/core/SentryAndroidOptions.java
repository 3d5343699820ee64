// Stand-in for io.sentry.android.core.SentryAndroidOptions (Sentry SDK internal), compile-level only.
package io.sentry.android.core;

public class SentryAndroidOptions extends hg.n2_2 {
}
