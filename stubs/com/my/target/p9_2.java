// Stand-in for com.my.target.p9_2 (myTarget SDK internal), compile-level only.
package com.my.target;

public class p9_2 {
    public interface a_2 {
        void a(boolean a);
    }
}
