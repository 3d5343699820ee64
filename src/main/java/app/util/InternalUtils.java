/*
 * Holds independent static helpers: an argument check, two reflective calls that forward a power
 * type name (and optionally a level) to getAveragePower through Reflect.invoke, an input source
 * bit test, a string interleaver and a rethrow of fatal JVM errors.
 */
package app.util;

import android.view.MotionEvent;

import battery.Reflect;

public class InternalUtils {
    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static Object reflectAveragePower(Object powerProfile, String type) {
        return Reflect.invoke(powerProfile, "com.android.internal.os.PowerProfile", "getAveragePower",
                new Class[]{String.class},
                new Object[]{type});
    }

    public static Object reflectAveragePowerLevel(Object powerProfile, String type, int level) {
        // The one- and two-argument versions differ only in the declared parameter classes, which
        // choose the overload the reflective lookup finds.
        return Reflect.invoke(powerProfile, "com.android.internal.os.PowerProfile", "getAveragePower",
                new Class[]{String.class, Integer.TYPE},
                new Object[]{type, level});
    }

    public static boolean hasSource(MotionEvent event, int input) {
        // True only when every bit of input is set in the source, so with source 0b0111 an input
        // of 0b0011 matches but 0b1001 does not.
        return (event.getSource() & input) == input;
    }

    public static String interleave(String input1, String input2) {
        // Verify a difference in length of 0 or 1
        int diff = input1.length() - input2.length();
        if (diff < 0 || diff > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }

        // Build a new string and initialise with size of combined inputs, to ensure capacity
        StringBuilder result = new StringBuilder(input1.length() + input2.length());

        // Example: "ace" and "bd" give "abcde"; when input1 is one longer, its last char is
        // appended alone.
        for (int i = 0; i < input1.length(); i++) {
            result.append(input1.charAt(i));

            // Add the char from input2 (if it exists)
            if (input2.length() > i) {
                result.append(input2.charAt(i));
            }
        }

        return result.toString();
    }

    /**
     * Rethrows {@code t} if it is a {@code VirtualMachineError}, {@code ThreadDeath} or {@code LinkageError}.
     */
    public static void rethrowIfFatal(Throwable t) {
        // Anything outside these three families returns normally, so a caller can go on to handle
        // ordinary exceptions after this call.
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
