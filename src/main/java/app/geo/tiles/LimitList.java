/*
 * Wraps an array of chunkable items and serializes it as a DataChunk holding the array under the
 * "limits" key.
 */
package app.geo.tiles;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.support.ChunkArray;

public final class LimitList extends ChunkArray {

    /**
     * Shared instance over a zero-length SectionLimit array.
     */
    public static final LimitList EMPTY = new LimitList(new SectionLimit[0]);

    @Override
    public final DataChunk toDataChunk() {
        final DataChunk chunk = new DataChunk();
        chunk.putArray("limits", this.items);
        return chunk;
    }

    public LimitList(final DataChunkable[] items) {
        super(items);
    }
}
