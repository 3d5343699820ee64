// Stand-in for Firebase App Check's AppCheckTokenResult, used only as a type (compile-level).
package com.google.firebase.appcheck;

public class AppCheckTokenResult {
}
