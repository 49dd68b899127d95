package app.update;

import java.util.HashSet;
import java.util.Set;

import app.logging.EventLogger;
import app.map.startup.UpdateStateListener;

/**
 * The in-app update listeners of this app. Install state broadcasts from the update service are
 * logged through {@link #logger} and passed to every registered listener.
 */
public final class ListenerRegistry {
    public final EventLogger logger = new EventLogger("AppUpdateListenerRegistry");
    /** Registered listeners; guarded by this registry's monitor. */
    public final Set<UpdateStateListener> listeners = new HashSet<>();

    public synchronized void register(UpdateStateListener listener) {
        this.listeners.add(listener);
    }

    public synchronized void unregister(UpdateStateListener listener) {
        this.listeners.remove(listener);
    }
}
