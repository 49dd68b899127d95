/*
 * List view that forwards each call to a backing ArrayList, so changes made through either one
 * show in the other. Results of get, set, remove by index, iterator, listIterator and subList pass
 * through Kotlin non-null checks, which throw when the backing list returns null. Because the
 * class carries KMappedMarker without a mutable marker, Kotlin's is-MutableList checks report
 * false for it, even though the Java mutators work.
 */
package app.support;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class DelegatingList implements List, RandomAccess, KMappedMarker {

    /**
     * The constructor stores the given list itself, not a copy, so callers holding it see every
     * change.
     */
    public final ArrayList delegate;

    public DelegatingList(ArrayList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void add(int index, Object element) {
        // An index equal to size appends; a larger or negative index makes ArrayList throw
        // IndexOutOfBoundsException.
        this.delegate.add(index, element);
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // A null collection fails the Kotlin check before the backing list is touched.
        return this.delegate.addAll(index, elements);
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.delegate.contains(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.delegate.containsAll(elements);
    }

    @Override
    public final Object get(int index) {
        Object result = this.delegate.get(index);
        // Throws if the slot holds null, so a null stored through add cannot be read back through
        // get.
        Intrinsics.checkNotNullExpressionValue(result, "get(...)");
        return result;
    }

    @Override
    public final int indexOf(Object element) {
        return this.delegate.indexOf(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator result = this.delegate.iterator();
        Intrinsics.checkNotNullExpressionValue(result, "iterator(...)");
        return result;
    }

    @Override
    public final int lastIndexOf(Object element) {
        return this.delegate.lastIndexOf(element);
    }

    @Override
    public final ListIterator listIterator() {
        ListIterator result = this.delegate.listIterator();
        Intrinsics.checkNotNullExpressionValue(result, "listIterator(...)");
        return result;
    }

    @Override
    public final Object remove(int index) {
        Object result = this.delegate.remove(index);
        // The element is already removed from the backing list when the null check runs, so a
        // failing check still leaves the list shorter.
        Intrinsics.checkNotNullExpressionValue(result, "removeAt(...)");
        return result;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.delegate.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.delegate.retainAll(elements);
    }

    @Override
    public final Object set(int index, Object element) {
        Object result = this.delegate.set(index, element);
        // Returns the previous element; if that was null, the check throws after the new value is
        // already stored.
        Intrinsics.checkNotNullExpressionValue(result, "set(...)");
        return result;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // A view of the backing list, not a copy; structural changes to the backing list outside
        // the view make ArrayList reject later use of the view.
        List result = this.delegate.subList(fromIndex, toIndex);
        Intrinsics.checkNotNullExpressionValue(result, "subList(...)");
        return result;
    }

    @Override
    public final Object[] toArray() {
        // Builds the array from this list through Kotlin's collection helper rather than calling
        // the backing list directly.
        return CollectionToArray.toArray(this);
    }

    @Override
    public final boolean add(Object element) {
        return this.delegate.add(element);
    }

    @Override
    public final boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.delegate.addAll(elements);
    }

    @Override
    public final ListIterator listIterator(int index) {
        ListIterator result = this.delegate.listIterator(index);
        Intrinsics.checkNotNullExpressionValue(result, "listIterator(...)");
        return result;
    }

    @Override
    public final boolean remove(Object element) {
        // Removes the first equal element and returns a boolean with no null check; a boxed
        // Integer argument picks this overload, not remove(int).
        return this.delegate.remove(element);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        // As with any Collection, the given array is filled if it is large enough; otherwise a new
        // array of the same type is returned.
        return CollectionToArray.toArray(this, array);
    }
}
