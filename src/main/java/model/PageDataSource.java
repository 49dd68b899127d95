package model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import com.welrira.utils.DataChunkParcelable;

/**
 * The raw pages of a stats or ranking list: one nested data chunk per page, kept in the order the
 * server sent them. The page lists (AbstractPageData) keep one slot per entry.
 */
public final class PageDataSource implements DataChunkable {
    /** Key of the page array inside the data chunk. */
    public static final String KEY_ENTRIES = "entries";

    public final DataChunk[] entries;

    public PageDataSource(DataChunk[] entries) {
        this.entries = entries != null ? entries : new DataChunk[0];
    }

    /** Reads the pages from a chunk; a null chunk or one without pages gives an empty source. */
    public static PageDataSource fromChunk(DataChunk chunk) {
        if (chunk == null || !chunk.containsKey(KEY_ENTRIES)) {
            return new PageDataSource(new DataChunk[0]);
        }
        return new PageDataSource(chunk.getChunkArray(KEY_ENTRIES));
    }

    public static PageDataSource fromChunk(DataChunkParcelable parcelable) {
        return fromChunk(parcelable != null ? parcelable.getChunk() : null);
    }

    @Override
    public DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putChunks(KEY_ENTRIES, entries);
        return chunk;
    }
}
