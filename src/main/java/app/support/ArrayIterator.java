/*
 * Read-only iterator over a ChunkArray's items array, from index 0 to its end.
 */
package app.support;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator {

    public int index;
    public final ChunkArray array;

    public ArrayIterator(ChunkArray array) {
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        // Reads the items array on each call, so it follows whatever array the field holds at that
        // moment.
        return index < this.array.items.length;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = index;
        index = i + 1;
        return this.array.items[i];
    }

    @Override
    public final void remove() {
        // Removal is not supported and always throws.
        throw new UnsupportedOperationException();
    }

}
