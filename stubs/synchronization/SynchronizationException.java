// Stand-in for synchronization.SynchronizationException (datatransport SynchronizationException, renamed), compile-level only.
package synchronization;

public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
