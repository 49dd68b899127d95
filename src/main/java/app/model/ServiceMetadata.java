package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import java.util.Objects;

/**
 * Server-side metadata of a route (the "$$srv.metadata" entry of a route definition). The
 * client does not read it: the chunk is kept as received, so the route is written back unchanged.
 */
public final class ServiceMetadata implements DataChunkable {
    public final DataChunk chunk;

    public ServiceMetadata(DataChunk chunk) {
        this.chunk = chunk;
    }

    @Override
    public DataChunk toDataChunk() {
        return chunk;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceMetadata)) {
            return false;
        }
        return Objects.equals(chunk.values, ((ServiceMetadata) other).chunk.values);
    }

    @Override
    public int hashCode() {
        return chunk.values.hashCode();
    }

    @Override
    public String toString() {
        return "ServiceMetadata[" + chunk.values + "]";
    }
}
