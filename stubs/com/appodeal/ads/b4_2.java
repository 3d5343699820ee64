// Stand-in for a renamed Appodeal SDK class, used only as a type (compile-level).
package com.appodeal.ads;

public class b4_2 {
}
