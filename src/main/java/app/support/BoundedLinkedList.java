/*
 * LinkedList that keeps at most limit elements by dropping the oldest ones from the head after
 * each insertion. Every add method inserts through LinkedList and then calls trimToLimit. addFirst
 * and push make room before inserting, because the new element lands at the head where trimming
 * would remove it at once.
 */
package app.support;

import java.util.Collection;
import java.util.LinkedList;

public final class BoundedLinkedList<E> extends LinkedList<E> {
    private static final long serialVersionUID = -116664547578828947L;
    public final int limit;

    public BoundedLinkedList(int limit) {
        // A limit of 0 is allowed and keeps the list empty after each add.
        if (limit < 0) {
            throw new IllegalArgumentException("Limit shoutd be non negative.");
        }
        this.limit = limit;
    }

    // Drops elements from the head until the size fits the limit.
    public final void trimToLimit() {
        // remove() takes from the head. For example, add(e) on [a,b,c] with limit 3 gives
        // [a,b,c,e] and trims it to [b,c,e].
        while (size() > this.limit) {
            remove();
        }
    }

    @Override
    public final boolean add(E e) {
        boolean add = super.add(e);
        trimToLimit();
        return add;
    }

    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        boolean addAll = super.addAll(collection);
        trimToLimit();
        return addAll;
    }

    @Override
    public final void addFirst(E e) {
        // At the limit, the current head is evicted before the new head goes in. With limit 3,
        // addFirst(d) on [a,b,c] removes a and gives [d,b,c].
        if (size() == this.limit) {
            remove();
        }
        if (size() == this.limit) {
            remove();
        }
        super.addFirst(e);
        trimToLimit();
    }

    @Override
    public final void addLast(E e) {
        super.addLast(e);
        trimToLimit();
    }

    @Override
    public final void push(E e) {
        if (size() == this.limit) {
            remove();
        }
        super.push(e);
        trimToLimit();
    }

    @Override
    public final void add(int i, E e) {
        super.add(i, e);
        trimToLimit();
    }

    @Override
    public final boolean addAll(int i, Collection<? extends E> collection) {
        boolean addAll = super.addAll(i, collection);
        trimToLimit();
        return addAll;
    }
}
