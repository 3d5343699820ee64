/*
 * Static helpers with no shared state: flattening a throwable's cause chain into text, reading a
 * loosely typed boolean from ContentValues, finding the last reachable value of an integer
 * progression with a sign-safe modulus, and sending a named analytics event.
 */
package app.util;

import android.content.ContentValues;
import android.os.Bundle;

import com.rallemex.superbooster.MyApp;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MiscUtils {
    public static final String getFullMessage(Throwable th) {
        // A null message is appended as the text "null" by StringBuilder.
        StringBuilder sb = new StringBuilder().append(th.getMessage());
        for (Throwable cause = th.getCause(); cause != null; cause = cause.getCause()) {
            sb.append('\n');
            sb.append(cause.getMessage());
        }
        return sb.toString();
    }

    public static boolean getBooleanValue(ContentValues contentValues, String key) {
        Object obj = contentValues.get(key);
        if (obj == null) return false;
        try {
            return ((Boolean) obj).booleanValue();
        } catch (ClassCastException e) {
            if (obj instanceof CharSequence) {
                // Strings count as true for "true" in any case or for "1"; numbers use intValue,
                // so 0.5 becomes 0 and reads false.
                return Boolean.valueOf(obj.toString()).booleanValue() || "1".equals(obj);
            } else if (obj instanceof Number) {
                return ((Number) obj).intValue() != 0;
            } else return false;
        }
    }

    // Last element reached when stepping from input towards to by step
    public static final int roundToStep(int input, int to, int step) {
        if (step > 0) {
            // Example: input 0, to 10, step 3 gives 10 - ((1 - 0) mod 3) = 9, the last of 0, 3, 6,
            // 9.
            if (input < to) return to - positiveMod(positiveMod(to, step) - positiveMod(input, step), step);
        } else {
            if (step >= 0) throw new IllegalArgumentException("Step is zero.");
            // Example: input 10, to 0, step -3 gives 0 + ((1 - 0) mod 3) = 1, the last of 10, 7,
            // 4, 1.
            if (input > to) return to + positiveMod(positiveMod(input, -step) - positiveMod(to, -step), -step);
        }
        // Reached when input is not before to in the step's direction, so to itself is the answer.
        return to;
    }

    public static final int positiveMod(int value, int modulus) {
        int remainder = value % modulus;
        // Shifts a negative remainder into range, e.g. -7 mod 3 gives -1 and then 2.
        return remainder >= 0 ? remainder : remainder + modulus;
    }

    public static void logAnalyticsEvent(String name) {
        // Names longer than 100 characters are cut to their first 100; the event carries an empty
        // Bundle.
        final String analyticsEvent = name.length() > 100 ? name.substring(0, 100) : name;
        final Bundle bundle = new Bundle();
        final FirebaseAnalytics instance = FirebaseAnalytics.getInstance(MyApp.getInstance());
        instance.logEvent(analyticsEvent, bundle);
    }

}
