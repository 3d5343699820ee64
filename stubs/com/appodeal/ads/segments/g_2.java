// Stand-in for an obfuscated Appodeal segment-condition class (compile-level).
package com.appodeal.ads.segments;

public class g_2 {
    public Object c;
    public int d;
}
