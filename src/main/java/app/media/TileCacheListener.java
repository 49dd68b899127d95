package app.media;

import java.util.LinkedHashMap;
import java.util.Map;

import app.tiles.TileCacheConfig;

/**
 * The tile cache of a {@link TileCacheConfig}: tiles by tile id, least recently used first. A put
 * that takes it past the owner's current size drops the least recently used tile. Callers hold
 * the owner's lock around every access.
 */
public final class TileCacheListener extends LinkedHashMap<Object, Object> {
    public final TileCacheConfig owner;
    /** Which cache this is; 1 is the map tile cache. */
    public final int kind;

    public TileCacheListener(TileCacheConfig owner, int kind) {
        super(16, 0.75f, true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > owner.count;
    }
}
