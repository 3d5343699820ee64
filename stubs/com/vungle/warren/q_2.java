// Stand-in for a renamed Vungle SDK event sink (compile-level).
package com.vungle.warren;

import sessiondata.SessionData;

public class q_2 {
    public static q_2 b() {
        return null;
    }

    public void d(SessionData data) {
    }
}
