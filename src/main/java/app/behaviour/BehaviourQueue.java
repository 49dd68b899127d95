package app.behaviour;

import gps.GpsSample;

import java.util.ArrayDeque;

/**
 * The GPS positions of the last {@code windowMillis} milliseconds. Each offered position goes in
 * (older ones drop out) and, once the kept positions cover most of the window, the window from the
 * oldest to the newest position is handed back for the detector to judge.
 */
public final class BehaviourQueue {
    /** How long a position is kept, in milliseconds. */
    public final long windowMillis;
    private final ArrayDeque<GpsSample> positions = new ArrayDeque<>();

    public BehaviourQueue(long windowMillis) {
        this.windowMillis = windowMillis;
    }

    /**
     * Adds {@code position} (positions arrive in time order) and answers the window it closes:
     * null while fewer than two positions are kept or they span less than two thirds of the
     * window, as GPS speeds over shorter spans are too noisy to judge.
     */
    public synchronized BehaviourWindow offer(GpsSample position) {
        long now = position.timestamp.epochMillis;
        // A position older than the newest one kept means the clock went back: start over.
        GpsSample newest = this.positions.peekLast();
        if (newest != null && newest.timestamp.epochMillis > now) {
            this.positions.clear();
        }
        this.positions.addLast(position);
        long oldest = now - this.windowMillis;
        while (!this.positions.isEmpty() && this.positions.peekFirst().timestamp.epochMillis < oldest) {
            this.positions.removeFirst();
        }
        if (this.positions.size() < 2) {
            return null;
        }
        GpsSample first = this.positions.peekFirst();
        if (now - first.timestamp.epochMillis < this.windowMillis * 2 / 3) {
            return null;
        }
        return new BehaviourWindow(first, position);
    }

    /** Forgets every kept position. */
    public synchronized void clear() {
        this.positions.clear();
    }
}
