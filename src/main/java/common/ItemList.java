/*
 * Presents an array as a fixed-size List whose List methods cannot change it (AbstractList's add
 * and set throw), plus an index-based iterator over such a list.
 */
package common;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** A fixed list of items kept in an array (waypoints, manoeuvres). */
public class ItemList extends AbstractList<Object> {
    public final Object[] items;

    public ItemList(Object[] items) {
        // A null array becomes an empty one, so size() returns 0 instead of failing.
        this.items = items == null ? new Object[0] : items;
    }

    @Override
    public Object get(int index) {
        // An index outside 0..length-1 throws ArrayIndexOutOfBoundsException from the array
        // access.
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    /** Walks the items of a list in order. */
    public static class ItemIterator implements Iterator<Object> {
        public final ItemList list;
        public int index;

        public ItemIterator(ItemList list) {
            this.list = list;
        }

        @Override
        public boolean hasNext() {
            // An iterator made with a null list reports no items.
            return list != null && index < list.items.length;
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return list.items[index++];
        }
    }
}
