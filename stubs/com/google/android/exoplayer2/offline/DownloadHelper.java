// Stand-in for com.google.android.exoplayer2.offline.DownloadHelper (ExoPlayer class (not on the class path)), compile-level only.
package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.MediaItem;

public class DownloadHelper {
    public static void d() {
    }

    public static DrmSessionManager e(DrmSessionManager drmSessionManager, MediaItem mediaItem) {
        return null;
    }
}
