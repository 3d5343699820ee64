/*
 * Joins two strings, s1 first, and hands the result to c9_2.a.
 */
package app.callbacks;

import com.my.target.c9_2;

public final class MessageLogger {

    public static void log(String s1, String s2) {
        c9_2.a(s1 + s2);
    }
}
