package compat;

import android.os.Bundle;
import android.os.IBinder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BundleBinderUtils {

    /**
     * Inserts an IBinder value into the given Bundle, replacing any existing value for
     * the given key.  The value may be null.
     *
     * @param self  the Bundle to write to
     * @param key   a String
     * @param value an IBinder object, or null
     */
    public static final void putBinder(@NotNull Bundle self, @NotNull String key, @Nullable IBinder value) {
        // Thin static wrapper that takes the bundle first; it makes no checks before delegating to
        // Bundle.
        self.putBinder(key, value);
    }
}
