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

    /**
     * The category with the given id, or null when the list has none. names, ids and parents are
     * parallel arrays; a missing parent entry counts as 0.
     */
    public final PoiCategory findById(int id) {
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == id) {
                String name = i < names.length ? names[i] : null;
                int parent = parents != null && i < parents.length ? parents[i] : 0;
                return new PoiCategory(id, name, parent);
            }
        }
        return null;
    }
}
