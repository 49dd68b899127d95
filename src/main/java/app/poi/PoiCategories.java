package app.poi;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

/**
 * The POI category tree as the server sends it: parallel arrays of category names, ids and the id
 * of each category's parent. EMPTY holds no categories.
 */
public final class PoiCategories implements DataChunkable {
    public static final PoiCategories EMPTY = new PoiCategories(new String[0], new int[0], new int[0]);

    public final String[] names;
    public final int[] ids;
    public final int[] parents;

    public PoiCategories(String[] names, int[] ids, int[] parents) {
        this.names = names;
        this.ids = ids;
        this.parents = parents;
    }

    /** The chunk CategoryFilter reads back: "names", "ids" and "parents". */
    @Override
    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.put(this.names, "names");
        chunk.put(this.ids, "ids");
        chunk.put(this.parents, "parents");
        return chunk;
    }
}
