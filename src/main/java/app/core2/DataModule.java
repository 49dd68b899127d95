package app.core2;

import app.base.AbstractBadge;
import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.poi.CategoryFilterStore;
import app.poi.PoiCategories;

/**
 * Module whose exposed data is the POI category filter store built from the chunk.
 */
public final class DataModule extends AbstractBadge {

    public final CategoryFilterStore store;
    /**
     * The server's category tree, which SyncManager copies in; null until assigned.
     */
    public PoiCategories categories = null;

    @Override
    public final DataChunkable getData() {
        return store;
    }

    public DataModule(SyncManager parent, DataChunk chunk) {
        super(parent);
        this.store = new CategoryFilterStore(chunk);
    }
}
