/*
 * Specializes HashedReference so that parseTarget wraps the given chunk in a ChunkParser, and the
 * constructor hands its chunk to the superclass.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.parse.ChunkParser;

public final class DataDecoder extends HashedReference {

    @Override
    public final DataChunkable parseTarget(DataChunk chunk) {

        return new ChunkParser(chunk);
    }

    public DataDecoder(DataChunk chunk) {

        super(chunk);
    }
}
