// Stand-in for com.my.target.m4_2 (myTarget SDK internal), compile-level only.
package com.my.target;

public class m4_2 {
}
