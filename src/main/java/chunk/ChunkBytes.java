package chunk;

import app.chunk.ChunkWriter;
import app.chunk.DataChunk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The uncompressed serialized form of a chunk, as ChunkWriter writes it.
 */
public final class ChunkBytes {
    /** The bytes of the chunk. */
    public final byte[] bytes;

    public ChunkBytes(DataChunk chunk) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ChunkWriter writer = new ChunkWriter(out);
            writer.writeChunk(chunk);
            writer.flush();
        } catch (IOException e) {
            // Writing to memory does not fail; kept unchecked for the callers.
            throw new IllegalStateException(e);
        }
        this.bytes = out.toByteArray();
    }
}
