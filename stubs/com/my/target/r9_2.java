// Stand-in for com.my.target.r9_2 (myTarget SDK internal), compile-level only.
package com.my.target;

public class r9_2 {
    public interface d_2 {
        void a();
    }
}
