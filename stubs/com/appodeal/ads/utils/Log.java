// Stand-in for the Appodeal SDK log helper: records nothing.
package com.appodeal.ads.utils;

public class Log {
    public static void log(String tag, String subTag, String message) {
    }
}
