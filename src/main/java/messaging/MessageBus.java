package messaging;

import java.util.LinkedHashSet;
import listeners.MessageListener;

/**
 * Hands short user-facing texts (such as "waypoint reached") to every registered
 * {@link MessageListener}, in registration order. The listener set is also the lock.
 */
public final class MessageBus {
    /** Registered listeners; synchronize on it when iterating from another thread. */
    public final LinkedHashSet listeners = new LinkedHashSet();

    public MessageBus() {
    }

    /** Adds a listener; adding one twice has no effect. */
    public void register(MessageListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    /** Removes a listener if registered. */
    public void unregister(MessageListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }
}
