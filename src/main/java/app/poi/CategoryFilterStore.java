package app.poi;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.support.PacketFilter;

/**
 * The saved POI category filter: the ids of the categories the user has chosen, kept as a
 * PacketFilter and written to storage as the int array "filter". Callers change it while holding
 * this store's lock.
 */
public final class CategoryFilterStore implements DataChunkable {
    public PacketFilter filter;

    /** Reads the stored ids; an empty or new chunk gives an empty filter. */
    public CategoryFilterStore(DataChunk chunk) {
        this.filter = new PacketFilter(chunk != null ? (int[]) chunk.values.get("filter") : null);
    }

    /** Replaces the filter with one read elsewhere, such as an older app version's file. */
    public final synchronized void copyFrom(PacketFilter source) {
        this.filter = source;
    }

    @Override
    public final synchronized DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.put(this.filter.ids, "filter");
        return chunk;
    }
}
