/*
 * Holds a category set together with an int filter array, and converts both to and from a
 * DataChunk. toDataChunk writes the categories sub-chunk under categories and the array under
 * filter, and the chunk constructor reads those same two keys back.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.poi.PoiCategories;

public final class CategoryFilter
implements DataChunkable {
    public static final CategoryFilter EMPTY = new CategoryFilter();
    public final PoiCategories categories;
    public final int[] filter;

    /**
     * Builds the empty value that EMPTY holds: it uses PoiCategories.EMPTY and a zero-length
     * filter.
     */
    public CategoryFilter() {
        this.categories = PoiCategories.EMPTY;
        this.filter = new int[0];
    }

    @Override
    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putChunk("categories", this.categories);
        chunk.put(this.filter, "filter");
        return chunk;
    }

    public CategoryFilter(DataChunk chunk) {
        // Expects the nested categories chunk to hold names, ids and parents arrays, and looks
        // that nested chunk up once for each of them.
        this.categories = new PoiCategories((String[])((DataChunk)chunk.values.get("categories")).values.get("names"), (int[])((DataChunk)chunk.values.get("categories")).values.get("ids"), (int[])((DataChunk)chunk.values.get("categories")).values.get("parents"));
        this.filter = (int[])chunk.values.get("filter");
    }
}
