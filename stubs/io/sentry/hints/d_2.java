// Stand-in for io.sentry.hints.d_2 (Sentry SDK internal), compile-level only.
package io.sentry.hints;

public interface d_2 {
    boolean d();
}
