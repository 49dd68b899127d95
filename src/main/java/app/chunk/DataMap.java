package app.chunk;

import java.util.TreeMap;

/**
 * The entries of one DataChunk, sorted by key. Values are the types ChunkWriter can encode:
 * boxed primitives, String, DataChunk and arrays of those.
 */
public final class DataMap extends TreeMap<String, Object> {
    public DataMap() {
        super();
    }
}
