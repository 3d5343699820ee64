// Stand-in for com.my.target.l_2 (myTarget SDK internal), compile-level only.
package com.my.target;

public class l_2 {
    public interface b_2 {
        void a(o_2 a, String b);
    }
}
