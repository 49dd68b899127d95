package app.route.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Publishes route state changes (started, updated, finished) to listeners such as voice guidance. */
public class RouteStateSource {
    /** Hears route state changes. */
    public interface Listener {
        void onRouteStateChanged(int state);
    }

    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public volatile int state;

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void publish(int state) {
        this.state = state;
        for (Listener listener : listeners) {
            listener.onRouteStateChanged(state);
        }
    }
}
