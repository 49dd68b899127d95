package app.route.tracking;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the route tracking listeners how a navigation started: the start mode of the new active
 * route (its request kind), with the source that started it (null for the navigation itself).
 */
public final class TrackingRegistry {
    /** Receives the start mode of each navigation started. */
    public interface StartModeListener {
        void onStartMode(Object source, int startMode);
    }

    public final CopyOnWriteArrayList<StartModeListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(StartModeListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(StartModeListener listener) {
        listeners.remove(listener);
    }

    /** Hands the start mode to every listener. */
    public void notifyStartMode(Object source, int startMode) {
        for (StartModeListener listener : listeners) {
            listener.onStartMode(source, startMode);
        }
    }
}
