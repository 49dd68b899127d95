package Ff;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Kotlin standard-library functions that the minified code calls through this merged holder
 * class, under their minified names.
 */
public final class E_2 {

    private E_2() {
    }

    /** {@code Iterable<Pair>.toMap()}: later pairs overwrite earlier ones with the same key. */
    public static <K, V> Map<K, V> m0(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    /** {@code mapCapacity}: the hash map capacity that holds the given number of entries. */
    public static int h0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** {@code mapOf(pair)}: an immutable map with the single entry. */
    public static <K, V> Map<K, V> i0(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    /** Kotlin's {@code Map.toMap()}: a copy of {@code map} keeping its order. */
    public static <K, V> Map<K, V> n0(Map<? extends K, ? extends V> map) {
        return new java.util.LinkedHashMap<>(map);
    }
}
