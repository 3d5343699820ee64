// Stand-in for app.startup.StartupException (androidx.startup StartupException, copied), compile-level only.
package app.startup;

public class StartupException extends RuntimeException {
    public StartupException(Throwable cause) {
        super(cause);
    }
}
