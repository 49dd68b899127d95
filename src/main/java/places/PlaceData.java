package places;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import pricing.Info;

/**
 * The extra data of a place (a data chunk): its price information under "prices_info", when the
 * server sent one.
 */
public final class PlaceData implements DataChunkable {
    public final DataChunk chunk;
    /** The place's prices, or null. */
    public final Info pricesInfo;

    public PlaceData(DataChunk chunk) {
        this.chunk = chunk;
        DataChunk prices = chunk != null && chunk.containsKey("prices_info") ? chunk.getChunk("prices_info") : null;
        this.pricesInfo = prices != null ? new Info(prices) : null;
    }

    @Override
    public DataChunk toDataChunk() {
        return chunk;
    }
}
