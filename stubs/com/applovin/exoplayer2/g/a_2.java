// Stand-in for a renamed class of the AppLovin ExoPlayer copy, used only as a type (compile-level).
package com.applovin.exoplayer2.g;

public class a_2 {
}
