package model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

/**
 * The post offered for sharing on Facebook with a stats page ("facebook.post"). It is kept
 * as its data chunk, so it can be parcelled back unchanged.
 */
public final class FacebookPost implements DataChunkable {
    public final DataChunk chunk;

    public FacebookPost(DataChunk chunk) {
        this.chunk = chunk;
    }

    @Override
    public DataChunk toDataChunk() {
        return chunk;
    }
}
