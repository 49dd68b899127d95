package app.cache.scope;

import java.util.HashSet;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Tracks the creation traces of jobs launched through NcsScope while they run: each launch records
 * a fresh Throwable and its completion removes it again. Waiters on the condition are woken when
 * the last outstanding trace is removed.
 */
public final class LaunchTraceTracker {
    private final HashSet<Throwable> traces = new HashSet<>();
    private final ReentrantLock lock = new ReentrantLock();
    private final Condition drained = this.lock.newCondition();

    /** Adds trace to the outstanding traces, under the lock that owns the condition. */
    public final void recordFailure(Throwable trace) {
        this.lock.lock();
        try {
            this.traces.add(trace);
        } finally {
            this.lock.unlock();
        }
    }

    /** Removes trace; when none is left, everyone waiting for the traces to drain is woken. */
    public final void removeFailure(Throwable trace) {
        this.lock.lock();
        try {
            this.traces.remove(trace);
            if (this.traces.isEmpty()) {
                this.drained.signalAll();
            }
        } finally {
            this.lock.unlock();
        }
    }
}
