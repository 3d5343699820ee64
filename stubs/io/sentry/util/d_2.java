// Stand-in for io.sentry.util.d_2 (Sentry SDK internal), compile-level only.
package io.sentry.util;

public class d_2 {
    public interface a_2 {
        void accept(Object a);
    }

    public interface b_2 {
    }
}
