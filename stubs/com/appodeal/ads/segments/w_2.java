// Stand-in for an obfuscated Appodeal segment class (compile-level).
package com.appodeal.ads.segments;

public class w_2 {
    public long a;
    public Name b;

    public static class Name {
        public String a;
    }
}
