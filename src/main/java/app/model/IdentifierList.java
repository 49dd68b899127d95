/*
 * A ChunkArray of Identifier items stored under the identifiers key. It is built either from an
 * item array or from the chunk of a LocationSource.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.LocationSource;
import app.support.ChunkArray;

public final class IdentifierList
extends ChunkArray {

    /**
     * A null source yields null. A source whose chunk lacks identifiers yields a list built on a
     * null array rather than an empty one.
     */
    public static IdentifierList fromResult(LocationSource locationSource) {
        Identifier[] identifierArray = null;
        if (locationSource != null) {
            DataChunk[] chunks = (DataChunk[])locationSource.getChunk().values.get("identifiers");
            if (chunks != null) {
                int n = chunks.length;
                identifierArray = new Identifier[n];
                int n2 = 0;
                while (n2 < n) {
                    identifierArray[n2] = new Identifier(chunks[n2]);
                    ++n2;
                }
            }
            return new IdentifierList(identifierArray);
        }
        return null;
    }

    @Override
    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putArray("identifiers", this.items);
        return chunk;
    }

    public IdentifierList(DataChunkable[] dataChunkableArray) {
        super(dataChunkableArray);
    }

    static {
        new IdentifierList(new Identifier[0]);
    }
}
