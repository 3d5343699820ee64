/*
 * Gathers static helpers that share no state: argument and state checks that throw the matching
 * unchecked exception, and thin reflective wrappers that box their arguments and forward them by
 * method name through Reflect.invoke. It also holds a UTF-8 validator, a log line for a matched
 * segment and a parser that turns an APK file name into a split name. The UTF-8 path starts at
 * isValidUtf8, which runs validateUtf8. That loop hands a sequence cut off at the end of the range
 * to incompleteUtf8State, which packs the leftover bytes with decodeTwoBytes or decodeThreeBytes.
 */
package app.util;

import com.appodeal.ads.segments.w_2;
import com.appodeal.ads.utils.Log;

import java.io.File;

import battery.Reflect;

public class CoreUtils {


    public static final void logMatchedSegment(w_2 segment) {
        // The parenthesised flag prints true only when the segment's a field is -1.
        String msg = "matched segment #" +
                segment.a +
                " (default - " +
                (segment.a == -1L) +
                "): " +
                segment.b.a;
        Log.log("Segment", "Set", msg);
    }


    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            // The message is built with String.valueOf, so a null errorMessage becomes the text
            // "null" rather than failing.
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }


    public static int requireNonNegative(int n) {
        if (n < 0) throw new IllegalArgumentException();
        return n;
    }

    /**
     * Same check as requireNonNegative but carries msg; zero passes because only values below zero
     * throw.
     */
    public static int requireNonNegativeWithMessage(int n, String msg) {
        if (n < 0) throw new IllegalArgumentException(msg);
        return n;
    }

    /**
     * Returns the reference unchanged so the check can be used inline in an assignment.
     */
    public static <T> T requireNonNull(T reference, Object errorMessage) {
        if (reference == null) throw new NullPointerException(String.valueOf(errorMessage));
        return reference;
    }

    public static void checkState(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }


    public static Object reflectComputeBatteryRealtime(Object stats, long currentTime, int which) {
        // Each reflective wrapper declares primitive parameter classes (Long.TYPE, Integer.TYPE)
        // so the lookup matches long and int signatures, while the autoboxed values follow in the
        // same order; the result is returned uncast.
        return Reflect.invoke(stats, "com.android.internal.os.HackBatteryStatsImpl", "computeBatteryRealtime",
                new Class[]{Long.TYPE, Integer.TYPE},
                new Object[]{currentTime, which});
    }

    public static Object reflectDistributeWorkLocked(Object stats, int which) {
        return Reflect.invoke(stats, "com.android.internal.os.HackBatteryStatsImpl", "distributeWorkLocked",
                new Class[]{Integer.TYPE},
                new Object[]{which});
    }

    public static Object reflectPhoneOnTime(Object stats, long batteryRealtime, int which) {
        return Reflect.invoke(stats, "com.android.internal.os.HackBatteryStatsImpl", "getPhoneOnTime",
                new Class[]{Long.TYPE, Integer.TYPE},
                new Object[]{batteryRealtime, which});
    }

    public static Object reflectPhoneSignalStrengthTime(Object stats, int strengthBin, long batteryRealtime, int which) {
        return Reflect.invoke(stats, "com.android.internal.os.HackBatteryStatsImpl", "getPhoneSignalStrengthTime",
                new Class[]{Integer.TYPE, Long.TYPE, Integer.TYPE},
                new Object[]{strengthBin, batteryRealtime, which});
    }

    // Packs the bytes of a truncated multi-byte sequence at the end of the range into a state value, or -1 if malformed
    public static int incompleteUtf8State(byte[] bArr, int i, int i2) {
        // i points just past the lead byte, so the lead sits at i - 1 and i3 counts how many bytes
        // after it remain before i2.
        byte b = bArr[i - 1];
        int i3 = i2 - i;
        // With no byte after the lead, the lead itself is the state, unless it is above -12, the
        // largest valid lead byte, in which case -1 is returned.
        if (i3 == 0) return b > -12 ? -1 : (int) b;
        if (i3 == 1) return decodeTwoBytes(b, bArr[i]);
        if (i3 == 2) return decodeThreeBytes(b, bArr[i], bArr[i + 1]);
        // validateUtf8 only calls this with zero, one or two bytes left, so any other count is
        // treated as impossible.
        throw new AssertionError();
    }

    public static int decodeTwoBytes(int i, int i2) {
        // Bytes are signed: continuation bytes run from -128 to -65, hence the <= -65 test; the
        // lead stays in the low byte and the continuation byte is shifted above it.
        if (i <= -12 && i2 <= -65) return (i2 << 8) ^ i;
        else return -1;
    }

    public static int decodeThreeBytes(int i, int i2, int i3) {
        // Same packing as decodeTwoBytes with the third byte placed from bit 16 up; any failed
        // check yields -1.
        if (i <= -12 && i2 <= -65 && i3 <= -65) return ((i2 << 8) ^ i) ^ (i3 << 16);
        else return -1;
    }

    public static boolean isValidUtf8(byte[] bArr, int i, int i2) {
        // A cut-off trailing sequence returns a non-zero state, so it counts as invalid here just
        // like malformed input.
        return validateUtf8(bArr, i, i2) == 0;
    }

    // Returns 0 for well-formed UTF-8, -1 for malformed input, or the state of a sequence cut off at the end
    public static int validateUtf8(byte[] bArr, int i, int i2) {
        // Non-negative bytes are ASCII and need no decoding, so an all-ASCII range returns 0
        // without entering the main loop.
        while (i < i2 && bArr[i] >= 0) {
            i++;
        }
        if (i >= i2) return 0;
        while (i < i2) {
            int i3 = i + 1;
            byte b = bArr[i];
            if (b < 0) {
                // Bytes below -32 are either two-byte leads or stray continuation bytes.
                if (b < -32) {
                    // When this is the last byte in range, its value is returned as the state
                    // without further checks.
                    if (i3 >= i2) return b;
                    // Leads below -62 would encode overlong forms, and continuation bytes fall in
                    // the same range, so both end at return -1.
                    if (b >= -62) {
                        int i4 = i3 + 1;
                        if (bArr[i3] <= -65) {
                            i = i4;
                            continue;
                        }
                    }
                    return -1;
                } else if (b < -16) {
                    if (i3 >= i2 - 1) return incompleteUtf8State(bArr, i3, i2);
                    int i5 = i3 + 1;
                    byte b2 = bArr[i3];
                    // After lead -32 the second byte must be at least -96 to reject overlong
                    // forms, and after -19 it must be below -96 to reject UTF-16 surrogate code
                    // points.
                    if (b2 <= -65 && ((b != -32 || b2 >= -96) && (b != -19 || b2 < -96))) {
                        i3 = i5 + 1;
                        if (bArr[i5] <= -65) {
                            i = i3;
                            continue;
                        }
                    }
                    return -1;
                } else {
                    // The remaining leads start four-byte sequences, which need three following
                    // bytes.
                    if (i3 >= i2 - 2) return incompleteUtf8State(bArr, i3, i2);
                    int i6 = i3 + 1;
                    byte b3 = bArr[i3];
                    if (b3 <= -65) {
                        // Shifting the lead into the top bits and biasing the second byte by 112
                        // lets one test on the two highest bits reject overlong forms, code points
                        // above U+10FFFF and leads from -11 up. For example, lead -16 with second
                        // byte -113 gives a negative sum and fails, while -16 with -112 gives 0
                        // and passes.
                        int i7 = (b << 28) + (b3 + 112);
                        if (((i7 >> 30) & 3) == 0) {
                            int i8 = i6 + 1;
                            if (bArr[i6] <= -65) {
                                i6 = i8 + 1;
                                if (bArr[i8] <= -65) {
                                    i = i6;
                                    continue;
                                }
                            }
                        }
                    }
                    return -1;
                }
            }
            // A non-negative byte inside the main loop is ASCII and just advances one position.
            i = i3;
        }
        return 0;
    }

    public static String splitNameFromApk(File file) {
        if (!file.getName().endsWith(".apk"))
            throw new IllegalArgumentException("Non-apk found in splits directory.");
        // Strips ".apk" and an optional "_digits" suffix before it, e.g. "base-hdpi_2.apk" becomes
        // "base-hdpi".
        String name = file.getName().replaceFirst("(_\\d+)?\\.apk", "");
        if (name.equals("base-master") || name.equals("base-main")) return "";
        // e.g. "base-hdpi" becomes "config.hdpi"; every "base-" in the name is replaced.
        if (name.startsWith("base-")) return name.replace("base-", "config.");
        // e.g. "feature-xxhdpi" becomes "feature.config.xxhdpi", while "feature-master" becomes
        // "feature" once the master marker is dropped.
        return name.replace("-", ".config.")
                .replace(".config.master", "")
                .replace(".config.main", "");
    }


}
