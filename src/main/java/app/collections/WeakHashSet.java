/*
 * Implements a mutable Set over a WeakHashMap whose keys are the elements and whose values are
 * always null, so an element can drop out once nothing else strongly references it. Membership,
 * size and clearing read the map directly. The iterator, remove, removeAll and retainAll go
 * through the map's keySet view, which writes changes back into the map. Bulk adds funnel through
 * add.
 */
package app.collections;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class WeakHashSet implements Set, KMutableSet {
    /**
     * Only the keys carry meaning here, and the size can shrink between calls as the garbage
     * collector clears weakly held keys.
     */
    public WeakHashMap map;

    public WeakHashSet() {
        WeakHashMap val = new WeakHashMap();
        this.map = val;
    }

    @Override
    public final boolean add(Object element) {
        WeakHashMap map = this.map;
        // The check comes before the put so the return value says whether the element is new;
        // adding it again leaves the map unchanged and returns false.
        if (map.containsKey(element)) {
            return false;
        }
        map.put(element, null);
        return true;
    }

    @Override
    public final boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        if (elements.isEmpty()) {
            return false;
        }
        Iterator iterator = elements.iterator();
        boolean changed = false;
        while (iterator.hasNext()) {
            // add runs before the OR, so every element is inserted even once changed is true; for
            // example [a, a] on an empty set returns true and leaves one entry.
            boolean added = add(iterator.next());
            changed = changed || added;
        }

        return changed;
    }

    public final void clear() {
        this.map.clear();
    }

    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    public final boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Iterable iterable = elements;
        // Collects one Boolean per element, so an empty argument leaves the list empty and the
        // method answers true.
        ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object element : iterable) {
            results.add(this.map.containsKey(element));
        }

        if (results.isEmpty()) {
            return true;
        }

        Iterator iterator = results.iterator();
        while (iterator.hasNext()) {
            if (!(Boolean) iterator.next()) {
                return false;
            }
        }

        return true;
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final Iterator iterator() {
        Set keys = this.map.keySet();
        return keys.iterator();
    }

    public final boolean remove(Object element) {
        Set keys = this.map.keySet();
        return keys.remove(element);
    }

    public final boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Set keys = this.map.keySet();
        return keys.removeAll(elements);
    }

    public final boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Set keys = this.map.keySet();
        return keys.retainAll(elements);
    }

    public final int size() {
        return this.map.size();
    }

    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    public final Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }

    public WeakHashSet(Set other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.map = new WeakHashMap();
        // Fills a fresh map with each element of other as a key and then swaps it in, so later
        // changes to other do not reach this set.
        WeakHashMap copy = new WeakHashMap();
        for (Object element : other) {
            copy.put(element, null);
        }
        this.map = copy;
    }
}
