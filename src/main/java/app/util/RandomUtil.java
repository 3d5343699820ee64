/*
 * Static helpers around one shared Random and the SDK level. The segment matchers return false
 * whatever the rule or value.
 */
package app.util;

import android.os.Build;

import java.util.Random;

public class RandomUtil {
    private static final Random RANDOM = new Random();

    /**
     * From Android 8.0 (O) on, other apps' processes are not visible, so boosts show estimates.
     */
    public static boolean isRestrictedMode() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * A random number from min to max, both included.
     */
    public static int randomInt(int min, int max) {
        // Needs max >= min. For example, randomInt(3, 5) draws nextInt(3), which gives 0 to 2,
        // then adds 3. If max - min + 1 is zero, negative or overflows, nextInt throws.
        return min + RANDOM.nextInt(max - min + 1);
    }

    /**
     * Nothing is held between stop passes, so there is nothing to release.
     */
    public static void release() {
    }

    public static boolean matches(com.appodeal.ads.segments.g_2 rule, Object value) {
        return false;
    }

    public static boolean matchesExactly(com.appodeal.ads.segments.g_2 rule, Object value) {
        return false;
    }

    public static boolean matchesPartially(com.appodeal.ads.segments.g_2 rule, Object value) {
        return false;
    }
}
