package tasks;

/**
 * Thrown by Task.getResult for a failed task, with the stored exception as cause.
 */
public class WrappedTaskException extends TaskException {

    public WrappedTaskException(Throwable e) {
        super(e);
    }
}
