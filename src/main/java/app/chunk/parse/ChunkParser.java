package app.chunk.parse;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

/**
 * An icon package read from a chunk: which icon ids it holds, the layer index of each, and the
 * four layer tables (day/night, 2D/3D) the layers are drawn from.
 */
public final class ChunkParser implements DataChunkable {
    /** Icon ids, parallel to {@link #indices}. */
    public final int[] ids;
    /** Layer index of the icon with the id at the same position. */
    public final int[] indices;
    /**
     * The four layer tables (day.2d, day.3d, night.2d, night.3d) as read; a renderer parses them
     * with {@code new TypedContent(layers, 2)}.
     */
    public final DataChunk layers;

    public ChunkParser(DataChunk chunk) {
        this.ids = chunk.getIntArray("ids");
        this.indices = chunk.getIntArray("indices");
        this.layers = chunk.getChunk("layers");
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
