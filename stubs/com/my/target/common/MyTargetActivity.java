// Stand-in for com.my.target.common.MyTargetActivity (myTarget SDK internal), compile-level only.
package com.my.target.common;

public class MyTargetActivity extends android.app.Activity {
}
