// Stand-in for com.google.android.exoplayer2.PercentageRating (ExoPlayer class (not on the class path)), compile-level only.
package com.google.android.exoplayer2;

import android.os.Bundle;

public class PercentageRating {
    public static Bundleable b(Bundle bundle) {
        return null;
    }
}
