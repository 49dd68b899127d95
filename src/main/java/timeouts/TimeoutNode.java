package timeouts;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A timeout that a watchdog thread enforces (the okio AsyncTimeout scheme): pending nodes form a
 * list ordered by deadline, starting at the sentinel head, and app.route5.LocationHelper's
 * scheduleTimeout / takeTimedOut insert and take them under lock. A node whose deadline passes is
 * unlinked, marked timed out (state 2) and told through timedOut().
 */
public class TimeoutNode {
    /** Guards the list and the watchdog's waits. */
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    /** How long the watchdog waits on an empty list before it exits. */
    public static final long idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60);
    public static final long idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis);
    /** Sentinel of the pending list; null while no watchdog runs. */
    public static TimeoutNode head;

    /** Next pending node, the one with the next later deadline. */
    public TimeoutNode next;
    /** System.nanoTime() at which this node times out, while pending. */
    public long deadlineNanos;
    /** 0 idle, 1 pending, 2 timed out. */
    public int state;

    private boolean hasDeadline;
    private long deadlineNanoTime;

    /** Sets an absolute deadline (System.nanoTime() based) that applies besides any timeout. */
    public TimeoutNode deadlineNanoTime(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public boolean hasDeadline() {
        return this.hasDeadline;
    }

    /** The absolute deadline; there must be one. */
    public long deadlineNanoTime() {
        if (!this.hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        return this.deadlineNanoTime;
    }

    /** Called on the watchdog thread once the deadline has passed; does nothing unless overridden. */
    public void timedOut() {
    }
}
