// Stand-in for an obfuscated Criteo SDK class (compile-level).
package com.criteo.publisher.n0;

public class b_2 {
    public static class f_2 {
    }
}
