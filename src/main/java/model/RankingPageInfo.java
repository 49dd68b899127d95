package model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

/**
 * One page of a ranking as the server sends it ("ranking.page" of the ranking response). The
 * page is kept as its data chunk, so it can be parcelled back unchanged.
 */
public final class RankingPageInfo implements DataChunkable {
    public final DataChunk chunk;

    public RankingPageInfo(DataChunk chunk) {
        this.chunk = chunk;
    }

    @Override
    public DataChunk toDataChunk() {
        return chunk;
    }
}
