package chunks;

import app.chunk.DataChunk;

/**
 * A parcelable that carries a data chunk across an intent or saved state.
 */
public interface ChunkParcelable extends app.chunk.LocationSource {
    DataChunk getChunk();
}
