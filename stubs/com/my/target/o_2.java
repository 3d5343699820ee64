// Stand-in for com.my.target.o_2 (myTarget SDK internal), compile-level only.
package com.my.target;

public class o_2 {
}
