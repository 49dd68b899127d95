package sync;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A one-shot latch that a timer expires: {@link #await} blocks until the latch has expired or the
 * given time has passed. The timer task (DelayedTask kind 6) sets {@link #expired} and signals
 * {@link #condition} while holding {@link #lock}, so a waiter cannot miss the change.
 */
public final class TimeoutLatch {
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition condition = lock.newCondition();
    public boolean expired;

    /**
     * Waits until the latch expires, at most {@code millis} milliseconds; true when it expired.
     */
    public boolean await(long millis) throws InterruptedException {
        long remaining = TimeUnit.MILLISECONDS.toNanos(millis);
        lock.lock();
        try {
            while (!expired) {
                if (remaining <= 0L) {
                    return false;
                }
                remaining = condition.awaitNanos(remaining);
            }
            return true;
        } finally {
            lock.unlock();
        }
    }
}
