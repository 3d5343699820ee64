// Stand-in for com.google.android.exoplayer2.util.ListenerSet (ExoPlayer class (not on the class path)), compile-level only.
package com.google.android.exoplayer2.util;

public class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }

    public interface IterationFinishedEvent {
        void invoke(Object listener, FlagSet eventFlags);
    }
}
