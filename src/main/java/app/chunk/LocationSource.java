package app.chunk;

/**
 * Something that hands out a DataChunk it carries, such as a chunk passed in a Parcel or kept
 * compressed in a string. Model types build themselves from the chunk.
 */
public interface LocationSource {
    DataChunk getChunk();

    /** The same chunk as {@link #getChunk()}. */
    default DataChunk getDataChunk() {
        return getChunk();
    }

    /** The same chunk as {@link #getChunk()}, for callers reading a location from it. */
    default DataChunk getWaypoint() {
        return getChunk();
    }

    /** The same chunk as {@link #getChunk()}: the data a parcelled or stored model carries. */
    default DataChunk getData() {
        return getChunk();
    }
}
