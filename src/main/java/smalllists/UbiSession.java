package smalllists;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * A growable list for the usual case of very few elements, whose element count can be read
 * directly as {@link #size}.
 */
public final class UbiSession extends AbstractList<Object> {
    /** The number of elements. */
    public int size;
    private Object[] items = new Object[2];

    @Override
    public boolean add(Object element) {
        if (this.size == this.items.length) {
            this.items = Arrays.copyOf(this.items, this.size * 2);
        }
        this.items[this.size++] = element;
        this.modCount++;
        return true;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + this.size);
        }
        return this.items[index];
    }

    @Override
    public int size() {
        return this.size;
    }
}
