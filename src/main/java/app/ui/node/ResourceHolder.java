package app.ui.node;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the last {@code capacity} values added to it; adding to a full holder drops the oldest.
 */
public final class ResourceHolder {
    public final int capacity;
    private final ArrayDeque<Object> values = new ArrayDeque<>();

    public ResourceHolder(int capacity) {
        this.capacity = capacity;
    }

    /** Adds {@code value}, dropping the oldest value when the holder is full. */
    public synchronized void add(Object value) {
        if (values.size() == capacity) {
            values.removeFirst();
        }
        values.addLast(value);
    }

    /** The held values, oldest first. */
    public synchronized List<Object> values() {
        return new ArrayList<>(values);
    }

    public synchronized void clear() {
        values.clear();
    }
}
