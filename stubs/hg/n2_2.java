// Stand-in for hg.n2_2 (Sentry SentryOptions, renamed), compile-level only.
package hg;

public class n2_2 {
    public long getFlushTimeoutMillis() {
        // Zero here; Sentry's default is 15000 ms.
        return 0;
    }

    public Logger getLogger() {
        return null;
    }

    public interface Logger {
        void a(m2_2 a, String b);

        void b(m2_2 a, String b, Throwable c);
    }
}
