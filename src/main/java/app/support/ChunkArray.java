package app.support;

import app.chunk.DataChunkable;

/**
 * Base of the model lists that wrap an array of chunk-backed items. Subclasses read their items
 * from a DataChunk in a constructor and write them back in {@code toDataChunk()}. The array is
 * held as given, not copied.
 */
public abstract class ChunkArray<T extends DataChunkable> implements DataChunkable {
    /** The wrapped items, in order. */
    public final DataChunkable[] items;
    /** The same array as {@link #items}, under the name some callers use. */
    public final DataChunkable[] chunks;

    public ChunkArray(DataChunkable[] items) {
        this.items = items;
        this.chunks = items;
    }
}
