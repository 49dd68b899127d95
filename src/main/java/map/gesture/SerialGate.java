package map.gesture;

import java.util.concurrent.Semaphore;

/**
 * Lets at most {@code capacity} jobs through at the same time; a job that finds the gate full is
 * skipped rather than queued (see {@link #tryEnter}).
 */
public final class SerialGate {
    public final int capacity;
    private final Semaphore permits;

    public SerialGate(int capacity) {
        this.capacity = capacity;
        this.permits = new Semaphore(capacity);
    }

    /** Takes a place in the gate; false when it is full. Pair a true result with {@link #exit}. */
    public boolean tryEnter() {
        return permits.tryAcquire();
    }

    /** Gives back a place taken by {@link #tryEnter}. */
    public void exit() {
        permits.release();
    }
}
