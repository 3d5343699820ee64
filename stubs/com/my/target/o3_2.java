// Stand-in for a renamed myTarget SDK class (compile-level).
package com.my.target;

public class o3_2 extends o_2 {
}
