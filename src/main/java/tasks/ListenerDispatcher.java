/*
 * Receives a Task and hands it to one wrapped listener through the given executor. The constructor
 * chosen fixes mode: a BoostSession receives every task, a FailureListener only unsuccessful
 * tasks, and a SuccessListener only successful ones. Before posting, the listener field is read
 * under lock, and a null listener ends the call. onComplete never calls the listener itself; it
 * posts a d0_2 runnable built from this dispatcher and the task.
 */
package tasks;

import androidx.lifecycle.r_2;
import androidx.lifecycle.s_2;

import app.ads.dispatch.BoostSession;

import com.appodeal.ads.utils.d0_2;

import java.util.concurrent.Executor;

public final class ListenerDispatcher implements CompletionListener {
    public final Executor executor;
    public final Object lock;
    public final Object listener;
    // 0: session listener, 1: failure listener, 2: success listener
    public final int mode;

    public ListenerDispatcher(Executor executor, BoostSession boostSession) {
        this.lock = new Object();
        this.mode = 0;
        this.executor = executor;
        this.listener = boostSession;
    }

    public ListenerDispatcher(Executor executor, FailureListener failureListener) {
        this.lock = new Object();
        this.mode = 1;
        this.executor = executor;
        this.listener = failureListener;
    }

    public ListenerDispatcher(Executor executor, SuccessListener successListener) {
        this.lock = new Object();
        this.mode = 2;
        this.executor = executor;
        this.listener = successListener;
    }

    @Override
    public final void onComplete(Task task) {
        // For example, the FailureListener constructor sets mode 1, so a successful task passes
        // through case 1 without posting anything.
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    if (this.listener == null) {
                        return;
                    }
                }
                this.executor.execute(new d0_2(this, task));
                return;
            case 1:
                if (!task.isSuccessful()) {
                    synchronized (this.lock) {
                        if (this.listener == null) {
                            return;
                        }
                    }
                    // The null cast to r_2 only selects which d0_2 constructor is used; case 2
                    // uses s_2 the same way.
                    this.executor.execute(new d0_2(this, task, (r_2) null));
                }
                return;
            default:
                if (task.isSuccessful()) {
                    synchronized (this.lock) {
                        if (this.listener == null) {
                            return;
                        }
                    }
                    this.executor.execute(new d0_2(this, task, (s_2) null));
                }
                return;
        }
    }
}
