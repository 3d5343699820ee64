// Stand-in for com.my.target.g3_2 (myTarget SDK internal), compile-level only.
package com.my.target;

public class g3_2 {
}
