package parking;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

/** The parking attributes of a place shown in its details (a data chunk, kept as sent). */
public final class ParkingData implements DataChunkable {
    public final DataChunk chunk;

    public ParkingData(DataChunk chunk) {
        this.chunk = chunk;
    }

    @Override
    public DataChunk toDataChunk() {
        return chunk;
    }
}
