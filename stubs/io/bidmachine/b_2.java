// Stand-in for io.bidmachine.b_2 (BidMachine SDK internal), compile-level only.
package io.bidmachine;

import io.bidmachine.utils.BMError;

public class b_2 {
    public static class c_2 {
        public static void b(BMError a, AdProcessCallback b) {
        }
    }
}
