package util;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Kotlin collection builders callable from Java.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** A read-only list of the elements. */
    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** A read-only set of the elements, in their order. */
    public static <T> Set<T> setOf(T[] elements) {
        return SetsKt.setOf(elements);
    }

    /** Fails an indexed loop whose index overflowed. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
