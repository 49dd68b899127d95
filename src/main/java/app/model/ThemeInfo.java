/*
 * Pairs a theme size with a VersionDigest hash for writing to a DataChunk; toDataChunk also stores
 * "theme.id" as a boxed Integer 0 on every call.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.logging.Logger2;

public final class ThemeInfo implements DataChunkable {

    public final int size;
    public final VersionDigest hash;

    public ThemeInfo(int size, VersionDigest hash) {

        this.size = size;
        this.hash = hash;
    }

    @Override
    public final DataChunk toDataChunk() {

        DataChunk chunk = new DataChunk();
        chunk.putInt(size, "size");
        chunk.putChunk("hash", hash);
        // This value is written straight into values, without going through the typed put helpers.
        chunk.values.put("theme.id", 0);

        return chunk;
    }

    @Override
    public final String toString() {

        // null check on the shared logger
        Logger2.instance.getClass();

        return super.toString();
    }
}
