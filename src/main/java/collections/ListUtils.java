package collections;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * List and set helpers of the Kotlin standard library, as called from Java: fixed and mutable
 * lists from arrays, the last index of a list and the index overflow error of counting loops.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** Throws the ArithmeticException of a counting loop whose index went past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** A new mutable ArrayList holding the given elements in order. */
    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** A fixed-size list view of the array; writes go through to the array. */
    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** A read-only list of the given elements. */
    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** A read-only list of the single element. */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /** A read-only set of the given elements, keeping their first-seen order. */
    public static <T> Set<T> setOf(T[] elements) {
        return SetsKt.setOf(elements);
    }

    /** The index of the last element, -1 for an empty list. */
    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    /**
     * Two values gathered under one key: a new mutable list holding the first value and then the
     * second, to which later values can be added.
     */
    public static List<Object> combineValues(Object first, Object second) {
        ArrayList<Object> values = new ArrayList<>();
        values.add(first);
        values.add(second);
        return values;
    }
}
