// Stand-in for ExoPlayer's PercentageRating (compile-level).
package com.google.android.exoplayer2;

import android.os.Bundle;

public class PercentageRating {
    public static Bundleable b(Bundle bundle) {
        return null;
    }
}
