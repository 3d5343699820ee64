package app.callbacks;

import com.my.target.c9_2;

public final class ThrowableLogger {

    // Appends the throwable's message to the builder and logs the result
    public static void logThrowable(Throwable th, StringBuilder stringBuilder) {
        // A null message appends "null". The caller's builder is modified in place.
        stringBuilder.append(th.getMessage());
        c9_2.a(stringBuilder.toString());
    }
}
