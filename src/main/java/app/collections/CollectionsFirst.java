package app.collections;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Collection copies for Java callers.
 */
public final class CollectionsFirst {
    private CollectionsFirst() {
    }

    /** A new mutable list with the elements of source, in iteration order. */
    public static <T> ArrayList<T> copyList(Collection<? extends T> source) {
        return new ArrayList<>(source);
    }

    /** A new mutable list holding first, followed by the elements of rest in iteration order. */
    public static <T> ArrayList<T> prepend(T first, Collection<? extends T> rest) {
        ArrayList<T> list = new ArrayList<>(rest.size() + 1);
        list.add(first);
        list.addAll(rest);
        return list;
    }
}
