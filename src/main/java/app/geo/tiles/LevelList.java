/*
 * Wraps an array of chunkable items and serializes it as a DataChunk holding the whole array under
 * the "levels" key.
 */
package app.geo.tiles;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.support.ChunkArray;

public final class LevelList extends ChunkArray {

    public static final int ZERO;

    static {
        ZERO = 0;
        new LevelList(new ColorBand[0]);
    }

    @Override
    public final DataChunk toDataChunk() {
        final DataChunk chunk = new DataChunk();
        chunk.putArray("levels", this.items);
        return chunk;
    }

    /**
     * The array goes unchanged to ChunkArray, whose items field toDataChunk reads.
     */
    public LevelList(final DataChunkable[] items) {
        super(items);
    }
}
