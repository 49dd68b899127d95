package app.listeners;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A set of listeners, each held once, in the order added. Iterating sees a snapshot, so a
 * listener may add or remove listeners while being told about a change.
 */
public final class ListenerSet<T> implements Iterable<T> {
    private final CopyOnWriteArrayList<T> listeners = new CopyOnWriteArrayList<>();

    /** Adds {@code listener} unless it is already in the set; true when it was added. */
    public boolean add(T listener) {
        return listeners.addIfAbsent(listener);
    }

    /** Removes {@code listener}; true when it was in the set. */
    public boolean remove(T listener) {
        return listeners.remove(listener);
    }

    public boolean isEmpty() {
        return listeners.isEmpty();
    }

    public int size() {
        return listeners.size();
    }

    @Override
    public Iterator<T> iterator() {
        return listeners.iterator();
    }
}
