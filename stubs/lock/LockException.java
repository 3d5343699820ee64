// Stand-in for lock.LockException (obfuscated lock exception), compile-level only.
package lock;

public class LockException extends RuntimeException {
    public LockException(String a, Throwable b) {
        super(a, b);
    }
}
