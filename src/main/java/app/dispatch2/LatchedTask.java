package app.dispatch2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs a task for a caller that waits on a latch: an exception the task throws is stored in the
 * reference for the caller to rethrow, and the latch is counted down whether or not the task
 * failed, so the waiting thread always wakes.
 */
public final class LatchedTask implements Runnable {
    public final Runnable task;
    public final AtomicReference error;
    public final CountDownLatch latch;
    public final int kind;

    public LatchedTask(Runnable task, AtomicReference error, CountDownLatch latch, int kind) {
        this.task = task;
        this.error = error;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Exception e) {
            this.error.set(e);
        } finally {
            this.latch.countDown();
        }
    }
}
