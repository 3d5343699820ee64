// Stand-in for com.my.target.r0_2 (myTarget SDK internal), compile-level only.
package com.my.target;

public class r0_2 {
    public void a() {
    }
}
