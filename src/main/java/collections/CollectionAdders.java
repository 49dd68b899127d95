package collections;

import java.util.Collection;
import java.util.Collections;

/** Kotlin's {@code MutableCollection.addAll(array)}. */
public final class CollectionAdders {

    private CollectionAdders() {
    }

    /** Adds every element of the array in order; true when the collection changed. */
    public static <T> boolean addAll(Collection<? super T> collection, T[] elements) {
        return Collections.addAll(collection, elements);
    }
}
