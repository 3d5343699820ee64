// Stand-in for ExoPlayer's DownloadHelper (compile-level).
package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.MediaItem;

public class DownloadHelper {
    public static void d() {
    }

    /**
     * Always null here; ExoPlayer hands back the given session manager.
     */
    public static DrmSessionManager e(DrmSessionManager drmSessionManager, MediaItem mediaItem) {
        return null;
    }
}
