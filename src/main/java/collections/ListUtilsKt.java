package collections;

import java.util.Collection;
import java.util.List;

/**
 * Kotlin's {@code Iterable.toList()} under the name the minified code calls it by: a copy of the
 * collection, so later changes of the source do not show in it.
 */
public final class ListUtilsKt {
    private ListUtilsKt() {
    }

    /** A read-only copy of {@code source}, in its iteration order. */
    public static List copy(Collection source) {
        return kotlin.collections.CollectionsKt.toList(source);
    }
}
