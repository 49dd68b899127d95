package collections;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Set and string helpers of the Kotlin standard library, as called from Java: one-element sets,
 * set difference, conversion to a set, joining to a string and the range check of sub-range
 * operations.
 */
public final class ScopeHelper {
    private ScopeHelper() {
    }

    /** A read-only set of the single element. */
    public static <T> Set<T> setOf(T element) {
        return SetsKt.setOf(element);
    }

    /** The elements of set that are not in elements, in the set's order. */
    public static <T> Set<T> minus(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.minus(set, elements);
    }

    /** The distinct elements, in first-seen order. */
    public static <T> Set<T> toSet(Iterable<? extends T> elements) {
        return CollectionsKt.toSet(elements);
    }

    /** The elements' strings joined with ", ". */
    public static String joinToString(Iterable<?> elements) {
        return CollectionsKt.joinToString(elements, ", ", "", "", -1, "...", null);
    }

    /**
     * Checks a sub-range fromIndex (inclusive) to toIndex (exclusive) of something of the given
     * size: IndexOutOfBoundsException when it leaves 0..size, IllegalArgumentException when
     * fromIndex is past toIndex.
     */
    public static void checkRange(int size, int fromIndex, int toIndex) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /**
     * The points (geo.Point2, in order) as the JSON of one GeoJSON feature whose geometry is a
     * LineString; an empty list gives a feature with an empty line.
     */
    public static String wrap(java.util.List<?> points) {
        java.util.ArrayList<com.mapbox.geojson.Point> line = new java.util.ArrayList<>(points.size());
        for (Object item : points) {
            geo.Point2 point = (geo.Point2) item;
            line.add(com.mapbox.geojson.Point.fromLngLat(point.getLongitude(), point.getLatitude()));
        }
        return com.mapbox.geojson.Feature.fromGeometry(com.mapbox.geojson.LineString.fromLngLats(line)).toJson();
    }
}
