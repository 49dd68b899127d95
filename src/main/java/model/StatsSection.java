package model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

/**
 * One section of a stats page as the server sends it (an entry of "sections"). The section is
 * kept as its data chunk, so it can be parcelled back unchanged.
 */
public final class StatsSection implements DataChunkable {
    public final DataChunk chunk;

    public StatsSection(DataChunk chunk) {
        this.chunk = chunk;
    }

    @Override
    public DataChunk toDataChunk() {
        return chunk;
    }
}
