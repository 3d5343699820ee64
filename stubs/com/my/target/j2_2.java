// Stand-in for com.my.target.j2_2 (myTarget SDK internal), compile-level only.
package com.my.target;

public class j2_2 extends o_2 {
}
