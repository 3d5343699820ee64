// Stand-in for tracing.TraceSupport (androidx.tracing Trace helper, renamed), compile-level only.
package tracing;

public class TraceSupport {
    /**
     * Always false here; androidx.tracing reports whether tracing is active.
     */
    public static boolean isEnabled() {
        return false;
    }
}
