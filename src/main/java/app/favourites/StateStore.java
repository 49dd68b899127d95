package app.favourites;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Holds the latest car state published for the Android Auto session and tells bound callbacks
 * about each change. A callback bound after a state was published gets that state at once.
 */
public final class StateStore {
    private final CopyOnWriteArrayList<Function1<Object, ?>> callbacks = new CopyOnWriteArrayList<>();
    private volatile Object state;
    private volatile boolean published;

    /** Binds callback to the car state; it is called with the current state if there is one. */
    public void bindCarState(Function1 callback) {
        callbacks.addIfAbsent(callback);
        if (published) {
            callback.invoke(state);
        }
    }

    /** Stops telling callback about changes. */
    public void unbindCarState(Function1 callback) {
        callbacks.remove(callback);
    }

    /** Publishes a new car state to every bound callback, when it differs from the last one. */
    public void publish(Object newState) {
        if (published && java.util.Objects.equals(state, newState)) {
            return;
        }
        state = newState;
        published = true;
        for (Function1<Object, ?> callback : callbacks) {
            callback.invoke(newState);
        }
    }

    /** The last published state, or null before the first. */
    public Object getState() {
        return state;
    }
}
