package app.core2;

import app.base.AbstractBadge;
import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.poi.PoiCache;
import app.poi.PoiStore;

/**
 * Module whose exposed data is a POI store built from the chunk.
 */
public final class DataModule extends AbstractBadge {

    public final PoiStore store;
    /**
     * Null until assigned.
     */
    public PoiCache cache = null;

    @Override
    public final DataChunkable getData() {
        return store;
    }

    public DataModule(SyncManager parent, DataChunk chunk) {
        super(parent);
        this.store = new PoiStore(chunk);
    }
}
