package Ff;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Kotlin standard-library functions that the minified code calls through this merged holder
 * class, under their minified names.
 */
public final class m {

    private m() {
    }

    /** {@code listOf(vararg)}: a read-only list backed by the array. */
    public static <T> List<T> s0(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
