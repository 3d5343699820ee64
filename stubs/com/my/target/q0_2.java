// Stand-in for com.my.target.q0_2 (myTarget SDK internal), compile-level only.
package com.my.target;

public class q0_2 {
    public interface a_2 {
        void a();
    }
}
