package utils;

import java.util.Arrays;

/**
 * A set of POI category ids (categories or subcategories) the user chose to show on the map. Two
 * sets are equal when they hold the same ids in the same order; a copy is independent of the
 * original.
 */
public final class PoiIdSet {
    public int[] ids;

    public PoiIdSet(int[] ids) {
        this.ids = ids != null ? ids.clone() : new int[0];
    }

    /** A snapshot of another set (an empty set for null). */
    public PoiIdSet(PoiIdSet other) {
        this(other != null ? other.ids : null);
    }

    public PoiIdSet() {
        this(new int[0]);
    }

    public boolean contains(int id) {
        for (int value : ids) {
            if (value == id) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PoiIdSet && Arrays.equals(ids, ((PoiIdSet) o).ids);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(ids);
    }
}
