package deques;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Resizable list used as a double-ended queue (adds and removes at both ends). The element count
 * is also kept in the public {@link #size} field, which readers use directly.
 */
public final class DequeList<E> extends AbstractList<E> {
    private final ArrayList<E> elements;
    /** Number of elements; always equal to {@link #size()}. */
    public int size;

    public DequeList() {
        this.elements = new ArrayList<>();
    }

    /** A copy holding the given elements in iteration order. */
    public DequeList(Collection<? extends E> elements) {
        this.elements = new ArrayList<>(elements);
        this.size = this.elements.size();
    }

    @Override
    public E get(int index) {
        return this.elements.get(index);
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public E set(int index, E element) {
        return this.elements.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        this.elements.add(index, element);
        this.size = this.elements.size();
        this.modCount++;
    }

    @Override
    public E remove(int index) {
        E removed = this.elements.remove(index);
        this.size = this.elements.size();
        this.modCount++;
        return removed;
    }

    public void addFirst(E element) {
        add(0, element);
    }

    public void addLast(E element) {
        add(this.size, element);
    }

    /** Removes and returns the first element; throws when empty. */
    public E removeFirst() {
        if (this.size == 0) {
            throw new java.util.NoSuchElementException("DequeList is empty.");
        }
        return remove(0);
    }

    /** Removes and returns the last element; throws when empty. */
    public E removeLast() {
        if (this.size == 0) {
            throw new java.util.NoSuchElementException("DequeList is empty.");
        }
        return remove(this.size - 1);
    }

    /** The first element, or null when empty. */
    public E firstOrNull() {
        return this.size == 0 ? null : this.elements.get(0);
    }

    /** The last element, or null when empty. */
    public E lastOrNull() {
        return this.size == 0 ? null : this.elements.get(this.size - 1);
    }
}
