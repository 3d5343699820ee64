package compat;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Bundle.putSize and putSizeF exist only from API 21, and these wrappers do not check the platform
 * version.
 */
public final class BundleSizeUtils {


    /**
     * Inserts a Size value into the given Bundle, replacing
     * any existing value for the given key.  The value may be null.
     *
     * @param self  the Bundle to write to
     * @param key   a String
     * @param value a Size object, or null
     */
    public static final void putSize(@NotNull Bundle self, @NotNull String key, @Nullable Size value) {
        // A null value is passed straight through to Bundle.
        self.putSize(key, value);
    }


    /**
     * Inserts a SizeF value into the given Bundle, replacing
     * any existing value for the given key.  The value may be null.
     *
     * @param self  the Bundle to write to
     * @param key   a String
     * @param value a SizeF object, or null
     */
    public static final void putSizeF(@NotNull Bundle self, @NotNull String key, @Nullable SizeF value) {
        self.putSizeF(key, value);
    }
}
