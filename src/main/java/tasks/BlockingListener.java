/*
 * Lets a thread wait for a task: onSuccess and onFailure each count down the latch of one,
 * releasing any waiting thread.
 */
package tasks;

import java.util.concurrent.CountDownLatch;

public final class BlockingListener implements SuccessListener, FailureListener {

    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onFailure(Exception e) {
        this.latch.countDown();
    }

    @Override
    public final void onSuccess(Object obj) {
        this.latch.countDown();
    }
}
