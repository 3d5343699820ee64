// Stand-in for ExoPlayer's DrmSessionEventListener (compile-level).
package com.google.android.exoplayer2.drm;

public interface DrmSessionEventListener {
    /**
     * All three methods are empty; unlike the library, no registered listener is called.
     */
    class EventDispatcher {
        public void drmKeysRestored() {
        }

        public void drmKeysRemoved() {
        }

        public void drmKeysLoaded() {
        }
    }
}
