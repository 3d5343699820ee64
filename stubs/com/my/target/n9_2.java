// Stand-in for com.my.target.n9_2 (myTarget SDK internal), compile-level only.
package com.my.target;

public class n9_2 {
    public void b(boolean a) {
    }
}
