package Ff;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin standard-library functions that the minified code calls through this merged holder
 * class, under their minified names.
 */
public final class q_2 {

    private q_2() {
    }

    /** {@code zip}: pairs elements by position, stopping at the shorter of the two. */
    public static <T, R> List<Pair<T, R>> z1(Iterable<? extends T> first, Iterable<? extends R> second) {
        return CollectionsKt.zip(first, second);
    }

    /** {@code sorted}: a new list in natural order. */
    public static <T extends Comparable<? super T>> List<T> l1(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }


    /** {@code toMutableList}: a new mutable list (an ArrayList) with the elements in order. */
    public static <T> List<T> M0(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }
}
