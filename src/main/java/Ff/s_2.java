package Ff;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin standard-library functions that the minified code calls through this merged holder
 * class, under their minified names.
 */
public final class s_2 {

    private s_2() {
    }

    /** {@code collectionSizeOrDefault}: the size of a collection, else the given default. */
    public static int x0(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
