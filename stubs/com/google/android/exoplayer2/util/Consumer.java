// Stand-in for ExoPlayer's Consumer (compile-level).
package com.google.android.exoplayer2.util;

public interface Consumer {
    void accept(Object value);
}
