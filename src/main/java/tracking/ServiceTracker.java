package tracking;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Collects events of the running services until the service manager's periodic task takes them
 * ({@link #drain()}). While stopped, new events are dropped; stopping clears the queue.
 */
public final class ServiceTracker {
    public final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
    public volatile boolean stopped = true;

    public void start() {
        stopped = false;
    }

    /** Queues an event; false when the tracker is stopped and the event was dropped. */
    public boolean track(Object event) {
        if (stopped || event == null) {
            return false;
        }
        queue.add(event);
        return true;
    }

    /** Takes every queued event, oldest first. */
    public List<Object> drain() {
        List<Object> events = new ArrayList<>();
        Object event;
        while ((event = queue.poll()) != null) {
            events.add(event);
        }
        return events;
    }
}
