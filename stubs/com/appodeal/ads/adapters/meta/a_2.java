// Stand-in for a renamed Appodeal Meta adapter initializer (compile-level).
package com.appodeal.ads.adapters.meta;

import java.util.List;

public class a_2 {
    public List a;
    public boolean b;
    public boolean c;
}
