package app.badge;

import app.model.OnlineStatusDecoder;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The service's registry of screens showing the server summary (the slider menu's header): the
 * status check publishes each new system stats here and every registered listener is told. A
 * listener registered later gets the last stats at once.
 */
public final class BadgeRegistry {
    private final Set<SummaryListener> listeners = new CopyOnWriteArraySet<>();
    private final AtomicReference<OnlineStatusDecoder> lastStats = new AtomicReference<>();

    /** Adds {@code listener}; a new one gets the last stats right away, if there are any. */
    public void register(SummaryListener listener) {
        if (listeners.add(listener)) {
            OnlineStatusDecoder stats = lastStats.get();
            if (stats != null) {
                listener.onSummaryChanged(stats);
            }
        }
    }

    public void unregister(SummaryListener listener) {
        listeners.remove(listener);
    }

    /** Keeps {@code stats} as the latest and passes it to every registered listener. */
    public void publish(OnlineStatusDecoder stats) {
        lastStats.set(stats);
        Iterator<SummaryListener> it = listeners.iterator();
        while (it.hasNext()) {
            it.next().onSummaryChanged(stats);
        }
    }
}
