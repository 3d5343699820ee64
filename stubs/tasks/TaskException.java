// Stand-in for the runtime execution exception of a tasks-library copy (compile-level).
package tasks;

public class TaskException extends RuntimeException {
    public TaskException(Throwable cause) {
        super(cause);
    }
}
