/*
 * Collects static helpers for stream closing, query parameter parsing, media browse paging
 * comparison, double ordering, byte size formatting and map deserialization. deserializeMap relies
 * on closeQuietly to release its stream on both the success and failure paths. formatBytes and
 * toFileSize pick units with the same 1024-based thresholds.
 */
package app.util;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.appodeal.ads.services.stack_analytics.StackAnalyticsService;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Map;

import collections.MapDefaults;
import overflow.OverflowPolicy;
import size.FileSize;

public class IoUtils {
    public static final void closeQuietly(Closeable c) {
        // Null is ignored, and any Throwable from close is logged at debug level rather than
        // rethrown.
        if (c != null) {
            try {
                c.close();
            } catch (Throwable th) {
                Log.d("StackAnalytics", "Exception", th);
            }
        }
    }

    public static final OverflowPolicy parseOverflowPolicy(Uri from, int size, int valueLength) {
        String overflow = from.getQueryParameter("overflow");
        // A missing parameter, "clamp" or any unrecognised value all give ClampPolicy; only "ring"
        // selects RingPolicy.
        if (overflow == null ? true : overflow.equals("clamp")) {
            return new OverflowPolicy.ClampPolicy(size, valueLength);
        } else if (overflow.equals("ring")) {
            return new OverflowPolicy.RingPolicy(size, valueLength);
        } else {
            return new OverflowPolicy.ClampPolicy(size, valueLength);
        }
    }

    public static boolean pageBundlesEqual(Bundle a, Bundle b) {
        if (a == b) return true;
        // A null bundle counts as equal to one where neither the page nor the page size key is
        // set, since both then read as the -1 default.
        if (a == null) {
            return ((b.getInt("android.media.browse.extra.PAGE", -1) == -1) &&
                    (b.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1));
        } else if (b == null) {
            return ((a.getInt("android.media.browse.extra.PAGE", -1) == -1) &&
                    (a.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1));
        }
        // Only these two keys are compared; other extras never affect the result.
        return (a.getInt("android.media.browse.extra.PAGE", -1) == b.getInt("android.media.browse.extra.PAGE", -1) &&
                a.getInt("android.media.browse.extra.PAGE_SIZE", -1) == b.getInt("android.media.browse.extra.PAGE_SIZE", -1));
    }

    public static int compareDoubles(double a, double b) {
        if (a < b) return -1;
        if (a > b) return 1;
        // Uses ==, so -0.0 and 0.0 compare equal.
        if (a == b) return 0;
        // Reaching here means at least one value is NaN: two NaNs give 0, a NaN a gives -1 and a
        // NaN b gives 1, so NaN orders below every number.
        if (Double.isNaN(b)) {
            if (Double.isNaN(a)) return 0;
        }
        else return -1;
        return 1;
    }

    public static String formatBytes(long bytes) {
        if (bytes >= 1024 * 1024 * 1024) return String.format("%.1f GB", (float)bytes/(1024*1024*1024));
        // Above 100 units the decimal is dropped: 150000 bytes is about 146.5 KB and prints "146
        // KB", while 1536 bytes prints "1.5 KB"; gigabytes always keep one decimal.
        if (bytes >= 1024 * 1024) return String.format((float)bytes/(1024*1024)>100?"%.0f MB":"%.1f MB", (float)bytes/(1024*1024));
        if (bytes >= 1024) return String.format((float)bytes/1024>100?"%.0f KB":"%.1f KB", (float)bytes/1024);
        return String.format("%d B", bytes);
    }

    public static FileSize toFileSize(long bytes) {
        FileSize result = new FileSize();
        // Same thresholds as formatBytes, but the value is stored without rounding.
        if (bytes >= 1024 * 1024 * 1024) {
            result.unit = "GB";
            result.value = (float)bytes/(1024*1024*1024);
        } else if (bytes >= 1024 * 1024) {
            result.unit = "MB";
            result.value = (float)bytes/(1024*1024);
        } else if (bytes >= 1024) {
            result.unit = "KB";
            result.value = (float)bytes/1024;
        } else {
            result.unit = "B";
            result.value = bytes;
        }
        return result;
    }

    // Reads a serialized map; on failure the error is reported and an empty map is returned
    public static final Map<String, Object> deserializeMap(byte[] bytes) {
        InputStream input = null;
        Map result;
        try {
            input = new ByteArrayInputStream(bytes);
            ObjectInputStream objectInputStream = new ObjectInputStream(input);
            // input is reassigned to the wrapping stream so closeQuietly closes the object stream
            // along with the byte stream.
            input = objectInputStream;
            Object readObject = objectInputStream.readObject();
            // A stored object that is not a Map gives the shared empty map instead of null.
            Map map = readObject instanceof Map ? (Map) readObject : null;
            result = map == null ? MapDefaults.EMPTY_MAP : map;
        } catch (Throwable th) {
            try {
                StackAnalyticsService.a_2.c(th);
            } finally {
                closeQuietly(input);
            }
            return MapDefaults.EMPTY_MAP;
        }
        closeQuietly(input);
        return result;
    }

}
