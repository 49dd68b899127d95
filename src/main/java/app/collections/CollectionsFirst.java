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
}
