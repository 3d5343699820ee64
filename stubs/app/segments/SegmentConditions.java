// Stand-in for app.segments.SegmentConditions (obfuscated segment matcher), compile-level only.
package app.segments;

import com.appodeal.ads.segments.g_2;

public class SegmentConditions {
    public static boolean matches(g_2 a, Object b) {
        return false;
    }
}
