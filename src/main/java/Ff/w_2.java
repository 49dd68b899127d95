package Ff;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin standard-library functions that the minified code calls through this merged holder
 * class, under their minified names.
 */
public final class w_2 {

    private w_2() {
    }

    /** {@code removeLast}: removes and returns the last element; an empty list throws. */
    public static <T> T E0(List<T> list) {
        return CollectionsKt.removeLast(list);
    }
}
