package places;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

/**
 * The price rules of a parking place as the server sends them (a data chunk); kept as sent and
 * written back unchanged.
 */
public final class ParkingRules implements DataChunkable {
    public final DataChunk chunk;

    public ParkingRules(DataChunk chunk) {
        this.chunk = chunk;
    }

    @Override
    public DataChunk toDataChunk() {
        return chunk;
    }
}
