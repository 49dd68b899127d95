package Ff;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin standard-library functions that the minified code calls through this merged holder
 * class, under their minified names.
 */
public final class r_2 {

    private r_2() {
    }

    /** {@code listOf(vararg)}: a read-only list backed by the array. */
    public static <T> List<T> q0(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** {@code mutableListOf(vararg)}: a new ArrayList holding the elements. */
    public static <T> List<T> s0(T[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }
}
