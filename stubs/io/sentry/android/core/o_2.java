// Stand-in for a renamed Sentry Android helper (compile-level).
package io.sentry.android.core;

import serialization.DataItem;

public class o_2 {
    public Object c(DataItem item, boolean flag) {
        return null;
    }
}
