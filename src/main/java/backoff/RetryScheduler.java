package backoff;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function1;

/**
 * Spaces out retried requests with an exponential backoff: after each unsuccessful attempt the
 * next {@link #prepare()} waits twice as long (from {@link #BASE_DELAY_MS} up to
 * {@link #MAX_DELAY_MS}); a successful attempt resets the delay. The wait is timed on
 * {@link #timer}; {@link #isSuccess} tells whether a response counts as a success.
 */
public final class RetryScheduler {
    public static final long BASE_DELAY_MS = 500L;
    public static final long MAX_DELAY_MS = 30_000L;

    public final Timer timer;
    public final Function1 isSuccess;

    private int failures;

    public RetryScheduler(Timer timer, Function1 isSuccess) {
        this.timer = timer;
        this.isSuccess = isSuccess;
    }

    /** The wait before the next attempt, in milliseconds; 0 when the last attempt succeeded. */
    public final synchronized long currentDelayMs() {
        if (this.failures == 0) {
            return 0L;
        }
        long delay = BASE_DELAY_MS << Math.min(this.failures - 1, 16);
        return Math.min(delay, MAX_DELAY_MS);
    }

    /** Blocks the calling thread until the backoff delay for the next attempt has passed. */
    public final void prepare() {
        long delay = currentDelayMs();
        if (delay <= 0L) {
            return;
        }
        final CountDownLatch latch = new CountDownLatch(1);
        this.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                latch.countDown();
            }
        }, delay);
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Records the outcome of an attempt: its status code and the response itself. */
    public final synchronized void complete(int statusCode, Object response) {
        Object success = this.isSuccess.invoke(response);
        if (Boolean.TRUE.equals(success)) {
            this.failures = 0;
        } else {
            this.failures++;
        }
    }
}
