/*
 * Declares entry points into a native library that is loaded when the class is first initialized.
 * It also provides two plain Java helpers: one turns bytes into hexadecimal text, and one checks
 * whether a class with a given name can be loaded.
 */
package com.aldenex.util;

import android.content.Context;

import androidx.annotation.Keep;

import analytics.text.LongFormatter;

@Keep
public class NativeLib {
    private static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    static {
        // LongFormatter supplies the library name. If loading fails, class initialization fails,
        // and no method of this class can then be used.
        System.loadLibrary(LongFormatter.format(-61442320095378L));
    }

    public static native void load();

    public static native String f0();

    public static native String f1();

    public static native String f2();

    public static native String f3();

    public static native String f4();

    public static native String f5();

    public static native String f6();

    public static native String f7();

    public static native String f8();

    public static native String getMd5(Context context, String str);

    public static boolean test() {
        return false;
    }

    public static String b2h(byte[] bArr) {
        if (bArr == null) {
            // Null and empty inputs do not throw. Each returns its own string from LongFormatter.
            return LongFormatter.format(-61300586174610L);
        }
        int length = bArr.length;
        if (length <= 0) {
            return LongFormatter.format(-61304881141906L);
        }
        // Each byte becomes two characters, high nibble first. For example, 0x3C gives '3','C'.
        // The byte -1 gives 'F','F', because masking with 15 drops the sign-extended bits.
        char[] cArr = new char[(length << 1)];
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            int i3 = i + 1;
            cArr[i] = HEX_DIGITS[(bArr[i2] >> 4) & 15];
            i = i3 + 1;
            cArr[i3] = HEX_DIGITS[bArr[i2] & 15];
        }
        // The output then goes through String.replaceAll, so the first formatted string is treated
        // as a regular expression.
        return new String(cArr).replaceAll(LongFormatter.format(-61309176109202L), LongFormatter.format(-61429435193490L));
    }

    public static native String fc();

    /**
     * Class.forName also initializes the class when it finds it. Only ClassNotFoundException
     * yields false; other errors, such as LinkageError, propagate.
     */
    public static boolean exists(String str) {
        try {
            Class.forName(str);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
