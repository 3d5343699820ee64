// Stand-in for ExoPlayer's DeviceInfo (compile-level).
package com.google.android.exoplayer2;

import android.os.Bundle;

public class DeviceInfo {
    public static Bundleable a(Bundle bundle) {
        return null;
    }
}
