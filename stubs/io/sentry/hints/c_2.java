// Stand-in for io.sentry.hints.c_2 (Sentry SDK internal), compile-level only.
package io.sentry.hints;

public interface c_2 {
    void a();
}
