/*
 * Completes its single Task without throwing. Each try-method checks and sets the task's completed
 * flag under the task's own lock, so when a result and an exception race, exactly one call returns
 * true.
 */
package tasks;

/**
 * Owns one task. The first result or exception wins.
 */
public final class TaskCompletionSource {

    public final Task task = new Task<>();

    /**
     * Returns false instead of throwing when already complete, unlike Task.setException.
     */
    public final boolean trySetException(Exception exception) {
        Task task = this.task;
        synchronized (task.lock) {
            if (task.completed) {
                return false;
            }
            task.completed = true;
            task.exception = exception;
        }
        // Called after releasing task.lock, only by the call that completed the task.
        task.notifier.e(task);
        return true;
    }

    public final boolean trySetResult(Object result) {
        Task task = this.task;
        synchronized (task.lock) {
            if (task.completed) {
                return false;
            }
            task.completed = true;
            task.result = result;
        }
        // As in trySetException, only the call that won the completion notifies.
        task.notifier.e(task);
        return true;
    }
}
