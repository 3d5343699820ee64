// Stand-in for ExoPlayer's DrmSessionManager (compile-level).
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager {
    interface DrmSessionReference {
        void release();
    }
}
