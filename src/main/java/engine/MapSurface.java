package engine;

import java.util.concurrent.CopyOnWriteArrayList;

/** The map drawing surface; listeners are told about map changes until removed. */
public class MapSurface {
    /** Receives map surface changes. */
    public interface Listener {
        void onMapChanged();
    }

    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
