package app.index;

import java.util.List;

/**
 * A sorted set of long keys, each with a list of values, read by position or by key.
 */
public interface KeyedSource {
    /** Position of the key, or a negative value when it is not present. */
    int indexOf(long key);

    /** The key at a position. */
    long keyAt(int index);

    /** The values stored for a key; empty when there are none. */
    List valuesFor(long key);

    /** Number of keys. */
    int size();
}
