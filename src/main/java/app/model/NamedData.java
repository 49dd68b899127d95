/*
 * Pairs a name with a byte array and moves both through a DataChunk, using the lower-case names of
 * two StorageKind constants as keys.
 */
package app.model;

import static app.support.ObjectUtil.nullSafeEquals;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.DataMap;
import java.util.Arrays;
import java.util.Objects;

/**
 * A name paired with raw bytes, keyed by StorageKind names.
 */
public class NamedData implements DataChunkable {

    public final String name;
    public final byte[] data;

    /**
     * Reads the same two keys that toDataChunk writes.
     */
    public NamedData(DataChunk chunk) {
        DataMap map = chunk.map;
        name = (String) map.get(StorageKind.NAME.lowerName);
        data = (byte[]) map.get(StorageKind.DATA.lowerName);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NamedData)) return false;
        NamedData another = (NamedData) obj;
        // Compares the bytes by content; hashCode uses only the name, which still gives equal
        // objects equal hashes.
        return nullSafeEquals(name, another.name)
                && Arrays.equals(data, another.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name);
    }

    @Override
    public DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putValue(name, StorageKind.NAME.lowerName);
        chunk.putValue(data, StorageKind.DATA.lowerName);
        return chunk;
    }

} // class
