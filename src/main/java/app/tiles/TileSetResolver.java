/*
 * Turns a map area into the set of tile data already held in TileDownloadManager's memory cache.
 * getTilesForZoom builds a TileIdAndVariant for each tile id around the bounds at one zoom and
 * keeps the cached data of those it finds. getTilesForView merges those results over every level
 * in MapLevel.LEVELS.
 */
package app.tiles;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import app.geo.tiles.CenteredBounds;
import app.media.Tile;
import util.DebugLog;

public final class TileSetResolver {
    public final TileVariantFactory tileProvider;
    public final TileLoader2 tileDataSource;

    public TileSetResolver(TileVariantFactory tileFactory, TileLoader2 tileDataSource2) {
        this.tileProvider = tileFactory;
        this.tileDataSource = tileDataSource2;
    }

    public final HashSet getTilesForView(CenteredBounds bounds, boolean variant) {
        HashSet tiles = new HashSet();
        Iterator it = MapLevel.LEVELS.iterator();
        while (it.hasNext()) {
            tiles.addAll(getTilesForZoom(bounds, variant, ((MapLevel) it.next()).zoom));
        }
        return tiles;
    }

    // Returns the cached tiles covering the bounds at the given zoom.
    public final HashSet getTilesForZoom(CenteredBounds bounds, boolean variant, byte b) {
        // Every tile gets the same variant flag; each id is passed with its zoom to the factory's
        // source function.
        int[] tileIdsForView = DebugLog.tileIdsAround(bounds, b);
        TileIdAndVariantFactory tileIdAndVariantFactory = (TileIdAndVariantFactory) this.tileProvider;
        ArrayList tileIds = new ArrayList(tileIdsForView.length);
        for (int i : tileIdsForView) {
            Tile tile = (Tile) tileIdAndVariantFactory.source.invoke(Integer.valueOf(i), Byte.valueOf(b));
            tileIds.add(new TileIdAndVariant(tile, variant));
        }
        HashSet tileIdSet = kotlin.collections.CollectionsKt.toHashSet(tileIds);
        // The result holds the cached RoadArray values, not tile ids; tiles missing from the cache
        // are dropped and no load is started.
        return kotlin.collections.CollectionsKt.toHashSet(((TileDownloadManager) this.tileDataSource).getTilesFromCache(tileIdSet).values());
    }
}
