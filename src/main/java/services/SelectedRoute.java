package services;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The route a screen has selected for showing (a planned route), or null; listeners hear each
 * change.
 */
public final class SelectedRoute {
    /** Told when the selected route changes. */
    public interface Listener {
        void onSelectedRouteChanged(Object route);
    }

    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<Listener>();
    private volatile Object route;

    public Object get() {
        return route;
    }

    /** Selects route (null: none) and tells the listeners. */
    public void update(Object route) {
        this.route = route;
        for (Listener listener : listeners) {
            listener.onSelectedRouteChanged(route);
        }
    }
}
