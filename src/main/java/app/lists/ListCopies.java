package app.lists;

import java.util.Collection;
import java.util.List;

/**
 * Kotlin's {@code Iterable.toList()} under the name the minified code calls it by: a read-only copy
 * of a collection, so later changes of the source do not show in it.
 */
public final class ListCopies {
    private ListCopies() {
    }

    public static List toList(Collection source) {
        return kotlin.collections.CollectionsKt.toList(source);
    }
}
