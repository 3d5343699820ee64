/*
 * Blocks a thread until a Task finishes, then returns its result or throws. await returns at once
 * for a completed task. Otherwise it registers one BlockingListener as both success and failure
 * listener, waits on its latch, and reads the outcome through getResult, which wraps a stored
 * failure in ExecutionException.
 */
package tasks;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class Tasks {

    public static <ResultT> ResultT await(Task task) throws ExecutionException, InterruptedException {
        Objects.requireNonNull(task, "Task must not be null");

        boolean completed;
        synchronized (task.lock) {
            completed = task.completed;
        }
        if (completed) {
            return (ResultT) getResult(task);
        }

        // Block the calling thread until the task succeeds or fails.
        BlockingListener blocking = new BlockingListener();
        Executor executor = TaskExecutors.backgroundExecutor;
        task.notifier.d(new ListenerDispatcher(executor, (SuccessListener) blocking));
        task.notifyListeners();
        task.notifier.d(new ListenerDispatcher(executor, (FailureListener) blocking));
        task.notifyListeners();
        // For any outcome only one of the two dispatchers posts, which matches the latch's single
        // count.
        blocking.latch.await();

        return (ResultT) getResult(task);
    }

    public static Object getResult(Task task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        Exception exception;
        synchronized (task.lock) {
            exception = task.exception;
        }
        throw new ExecutionException(exception);
    }
}
