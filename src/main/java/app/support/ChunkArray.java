package app.support;

import app.chunk.DataChunkable;

/**
 * Base of the model lists that wrap an array of chunk-backed items. Subclasses read their items
 * from a DataChunk in a constructor and write them back in {@code toDataChunk()}. The array is
 * held as given, not copied.
 */
public abstract class ChunkArray<T extends DataChunkable> extends java.util.AbstractCollection<T> implements DataChunkable {
    /** The wrapped items, in order. */
    public final DataChunkable[] items;
    /** The same array as {@link #items}, under the name some callers use. */
    public final DataChunkable[] chunks;

    public ChunkArray(DataChunkable[] items) {
        this.items = items;
        this.chunks = items;
    }

    /** The number of wrapped items. */
    @Override
    public int size() {
        return items.length;
    }

    /** The wrapped items in order; the iterator does not support removal. */
    @Override
    @SuppressWarnings("unchecked")
    public java.util.Iterator<T> iterator() {
        return (java.util.Iterator<T>) java.util.Arrays.asList(items).iterator();
    }

    /** Whether the array holds an item equal to obj (a null obj matches a null item). */
    public boolean contains(Object obj) {
        for (DataChunkable item : items) {
            if (java.util.Objects.equals(item, obj)) {
                return true;
            }
        }
        return false;
    }
}
