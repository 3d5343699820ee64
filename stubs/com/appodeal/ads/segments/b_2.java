// Stand-in for an obfuscated Appodeal segment-condition interface (compile-level).
package com.appodeal.ads.segments;

public interface b_2 {
    boolean d(g_2 condition, Object value);
}
