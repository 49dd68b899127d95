package app.util;

import java.util.Arrays;

/**
 * Immutable map from thread ids to values, kept as two arrays sorted by id. Values may be
 * replaced in place; adding an id gives a new map ({@link #plus}), so readers holding the old map
 * are not disturbed.
 */
public final class IdMap {
    public final long[] ids;
    public final Object[] values;

    public IdMap(long[] ids, Object[] values) {
        this.ids = ids;
        this.values = values;
    }

    /** Position of the id, or a negative number when it is not in the map. */
    public int indexOf(long id) {
        return Arrays.binarySearch(this.ids, id);
    }

    /** A map with the id set to value (added, or replaced when already present). */
    public IdMap plus(long id, Object value) {
        int index = indexOf(id);
        if (index >= 0) {
            Object[] newValues = this.values.clone();
            newValues[index] = value;
            return new IdMap(this.ids, newValues);
        }
        int insertAt = -(index + 1);
        int size = this.ids.length;
        long[] newIds = new long[size + 1];
        Object[] newValues = new Object[size + 1];
        System.arraycopy(this.ids, 0, newIds, 0, insertAt);
        System.arraycopy(this.values, 0, newValues, 0, insertAt);
        newIds[insertAt] = id;
        newValues[insertAt] = value;
        System.arraycopy(this.ids, insertAt, newIds, insertAt + 1, size - insertAt);
        System.arraycopy(this.values, insertAt, newValues, insertAt + 1, size - insertAt);
        return new IdMap(newIds, newValues);
    }
}
