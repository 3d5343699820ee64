// Stand-in for ExoPlayer's Player (compile-level).
package com.google.android.exoplayer2;

public interface Player {
    interface Listener {
        /**
         * Abstract here; in the library this is a default method, so implementers need not write
         * it.
         */
        void onRenderedFirstFrame();
    }

    class Commands {
        public static Bundleable a(android.os.Bundle bundle) {
            return null;
        }
    }

    class PositionInfo {
        public static Bundleable a(android.os.Bundle bundle) {
            return null;
        }
    }
}
