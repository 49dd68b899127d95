package app.tracking;

import java.util.LinkedList;

/**
 * Resends stored conversion pings once the network is back (DeferredTask kind 9 fills queue and
 * wakes the sender waiting on lock).
 */
public class RetryScheduler {
    public final Object lock = new Object();
    /** The Android context. */
    public final Object context;
    /** The store of pending pings (a FloatingIconHost). */
    public final Object store;
    /** Pings to send, taken by the sender thread. */
    public final Object queue = new LinkedList();
    public boolean started;
    /** Set once the pending pings were queued, so they are queued only once. */
    public boolean retryPending;

    public RetryScheduler(Object context, Object store) {
        this.context = context;
        this.store = store;
    }
}
