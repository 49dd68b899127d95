/*
 * Holds the in-memory tile cache, the lock that TileDownloadManager.getTilesFromCache holds around
 * each lookup in it, a maxSize of 10 and two counters.
 */
package app.tiles;

import java.util.concurrent.atomic.AtomicInteger;

import app.media.TileCacheListener;

public final class TileCacheConfig {
    public final TileCacheListener tileListener;
    public final LockHelper existingTileStack;
    public final int maxSize;
    public int count;
    public final AtomicInteger activeCount;

    public TileCacheConfig() {
        this.tileListener = new TileCacheListener(this, 1);
        this.existingTileStack = new LockHelper("ExistingTileStackCache");
        this.maxSize = 10;
        this.activeCount = new AtomicInteger(0);
    }
}
