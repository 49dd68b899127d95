package app.route.tracking;

import java.util.ArrayList;
import java.util.List;

/**
 * Position updates waiting to be processed by the route tracker. Readers copy {@link #items}
 * under {@link #lock} (VoiceGuidanceController holds back rerouting while anything is queued).
 */
public final class PositionQueue {
    public final Object lock = new Object();
    public final ArrayList items = new ArrayList();

    /** Queues one update. */
    public final void add(PositionUpdate update) {
        synchronized (this.lock) {
            this.items.add(update);
        }
    }

    /** Removes and returns everything queued, oldest first. */
    public final List drain() {
        synchronized (this.lock) {
            ArrayList copy = new ArrayList(this.items);
            this.items.clear();
            return copy;
        }
    }

    /** Whether nothing is queued. */
    public final boolean isEmpty() {
        synchronized (this.lock) {
            return this.items.isEmpty();
        }
    }
}
