package analytics;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends the media player's analytics events (ids such as 1033, a renderer's readiness changed) to
 * the registered listeners, each tagged with the time it happened and the action that describes
 * it.
 */
public class EventDispatcher {
    /** Receives every event sent through the dispatcher. */
    public interface Listener {
        void onEvent(long eventTime, int eventId, Object action);
    }

    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    /** The time an event sent now is tagged with: milliseconds since boot. */
    public long currentEventTime() {
        return android.os.SystemClock.elapsedRealtime();
    }

    /** Hands the event to every listener, in the order they were added. */
    public void sendEvent(long eventTime, int eventId, Object action) {
        for (Listener listener : listeners) {
            listener.onEvent(eventTime, eventId, action);
        }
    }
}
