// Stand-in for com.my.target.r2_2 (myTarget SDK internal), compile-level only.
package com.my.target;

public class r2_2 extends o_2 {
}
