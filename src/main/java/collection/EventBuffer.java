package collection;

import java.util.Arrays;

/**
 * A growable array of queued items. {@link #items} holds them in queue order and {@link #size}
 * says how many of its slots are used; readers walk the first size slots.
 */
public final class EventBuffer {
    public Object[] items;
    public int size;

    public EventBuffer() {
        this.items = new Object[16];
    }

    /** Empties the buffer; the slots are cleared so the items can be collected. */
    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
