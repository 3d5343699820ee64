// Stand-in for io.sentry.transport.b_2 (Sentry SDK internal), compile-level only.
package io.sentry.transport;

import hg.n2_2;

public class b_2 {
    public n2_2 e;

    public class c_2 {
        public b_2 this$0;
    }
}
