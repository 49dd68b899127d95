package app.chunk.parse;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.model.TypedContent;

/**
 * An icon package read from a chunk: which icon ids it holds, the layer index of each, and the
 * four layer tables (day/night, 2D/3D) the layers are drawn from.
 */
public final class ChunkParser implements DataChunkable {
    /** Icon ids, parallel to {@link #indices}. */
    public final int[] ids;
    /** Layer index of the icon with the id at the same position. */
    public final int[] indices;
    /** The four layer tables, as a kind-2 TypedContent. */
    public final TypedContent layers;

    public ChunkParser(DataChunk chunk) {
        this.ids = chunk.getIntArray("ids");
        this.indices = chunk.getIntArray("indices");
        this.layers = new TypedContent(chunk.getChunk("layers"), 2);
    }

    @Override
    public DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putValue(ids, "ids");
        chunk.putValue(indices, "indices");
        chunk.put("layers", layers);
        return chunk;
    }
}
