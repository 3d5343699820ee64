// Stand-in for a renamed class of the AppLovin ExoPlayer copy (compile-level).
package com.applovin.exoplayer2.d;

public class g_2 {
    public static class a_2 {
        public void a() {
        }

        public void b() {
        }

        public void c() {
        }
    }
}
