package app.items;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

/**
 * Read-only list of items. app.util.BitmapLoader.fromList hands out EMPTY for an empty source so
 * empty lists share one instance.
 */
public final class ItemList extends AbstractList {
    /** The shared empty list. */
    public static final ItemList EMPTY = new ItemList(Collections.emptyList());

    public final List items;

    public ItemList(List items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
