// Stand-in for lock.LockException (obfuscated lock exception), compile-level only.
package lock;

public class LockException extends RuntimeException {
    public LockException(String message, Throwable cause) {
        super(message, cause);
    }
}
