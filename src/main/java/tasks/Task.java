/*
 * Holds one result or one exception, set once. The completion fields are written only under lock,
 * and the b_2 notifier receives the task after the lock is released, once per completion and once
 * per notifyListeners call. TaskCompletionSource writes the same fields directly for its
 * non-throwing forms, so both paths share the lock and the completed flag.
 */
package tasks;

import com.appodeal.ads.adapters.ironsource.rewarded_video.b_2;

/**
 * Completes at most once. A non-null exception marks failure; otherwise result holds the value,
 * which may be null.
 */
public final class Task<ResultT> {

    public final Object lock = new Object();
    public final b_2 notifier = new b_2(2);

    /**
     * These three fields are read and written only while holding lock; because completion happens
     * once, result and exception are never both assigned.
     */
    public boolean completed;
    public Object result;
    public Exception exception;

    /**
     * Throws IllegalStateException if the task is incomplete, or WrappedTaskException if it
     * failed.
     */
    public final ResultT getResult() {
        synchronized (this.lock) {
            if (!this.completed) {
                throw new IllegalStateException("Task is not yet complete");
            }
            Exception exception = this.exception;
            if (exception != null) {
                throw new WrappedTaskException(exception);
            }
            // result is stored as Object, so this is an unchecked cast: a value of the wrong type
            // fails only where the caller uses it.
            return (ResultT) this.result;
        }
    }

    public final boolean isSuccessful() {
        boolean successful;
        synchronized (this.lock) {
            // A completed task with a null exception counts as successful, so setException(null)
            // also reads as success.
            successful = this.completed && this.exception == null;
        }
        return successful;
    }

    /**
     * A second completion throws IllegalStateException; TaskCompletionSource gives the
     * non-throwing form.
     */
    public final void setException(Exception exception) {
        synchronized (this.lock) {
            if (!this.completed) {
                this.completed = true;
                this.exception = exception;
            } else {
                throw new IllegalStateException("Task is already complete");
            }
        }
        // Runs after the synchronized block, so whatever the notifier triggers doesn't hold lock
        // and may call back into getResult without blocking.
        this.notifier.e(this);
    }

    public final void setResult(Object result) {
        synchronized (this.lock) {
            if (!this.completed) {
                this.completed = true;
                this.result = result;
            } else {
                throw new IllegalStateException("Task is already complete");
            }
        }
        this.notifier.e(this);
    }

    /**
     * Re-sends the completed task; does nothing before completion.
     */
    public final void notifyListeners() {
        synchronized (this.lock) {
            // Completion can't be undone, so the completed state read under the lock still holds
            // when the notifier runs outside it.
            if (!this.completed) {
                return;
            }
        }
        this.notifier.e(this);
    }
}
