// Stand-in for a renamed Appodeal SDK class (compile-level).
package com.appodeal.ads.utils;

public class t_2 {
    public interface b_2 {
    }
}
