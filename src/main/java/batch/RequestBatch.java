/*
 * Collects items in insertion order in a list presized to the given capacity; duplicates and nulls
 * are kept.
 */
package batch;

import java.util.ArrayList;

/** Items queued for the next request. */
public class RequestBatch {
    public final ArrayList<Object> items;

    public RequestBatch(int initialCapacity) {
        this.items = new ArrayList<>(initialCapacity);
    }

    public void add(Object item) {
        items.add(item);
    }
}
