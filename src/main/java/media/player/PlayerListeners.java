package media.player;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player's listeners; {@link #send} hands an event, with its event code, to each of them.
 */
public final class PlayerListeners {
    /** Takes one player event. */
    public interface Listener {
        void onEvent(int code, Object event);
    }

    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public final void add(Listener listener) {
        listeners.add(listener);
    }

    public final void remove(Listener listener) {
        listeners.remove(listener);
    }

    /** Sends the event to every listener, in the order they were added. */
    public final void send(int code, Object event) {
        for (Listener listener : listeners) {
            listener.onEvent(code, event);
        }
    }
}
