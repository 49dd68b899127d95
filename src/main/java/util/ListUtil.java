package util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Last-element access on lists (the Kotlin list functions, callable as class members).
 */
public final class ListUtil {
    private ListUtil() {
    }

    /** The last element; an empty list throws NoSuchElementException. */
    public static <T> T lastItem(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** The last element, or null for an empty list. */
    public static <T> T lastItemOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }
}
