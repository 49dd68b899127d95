package r2;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

/**
 * The GPS position a planner waypoint was picked at, kept as the chunk it travels in (parcels
 * write it with DataChunkParcelable and rebuild it from that chunk), so it round-trips unchanged.
 */
public final class GpsCoordinate implements DataChunkable {
    public final DataChunk chunk;

    public GpsCoordinate(DataChunk chunk) {
        if (chunk == null) {
            throw new NullPointerException("chunk");
        }
        this.chunk = chunk;
    }

    @Override
    public DataChunk toDataChunk() {
        return this.chunk;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GpsCoordinate && this.chunk.map.equals(((GpsCoordinate) other).chunk.map);
    }

    @Override
    public int hashCode() {
        return this.chunk.map.hashCode();
    }

    @Override
    public String toString() {
        return "GpsCoordinate" + this.chunk.map;
    }
}
