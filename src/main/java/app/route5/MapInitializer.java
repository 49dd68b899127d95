/*
 * Picks the starting map level from the first location fix that has a position, then hands map
 * set-up to one background thread. onLocation reads whether tiles are loading and the saved
 * explicit zoom. It chooses a level from the non-base list while loading, or from the full list
 * otherwise, and queues an IndexedRunnable with that level, the fix and the loading flag. The
 * initialized flag makes this happen once, so later fixes are ignored.
 */
package app.route5;

import android.location.Location;

import app.model.LocationFix;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

import app.tiles.MapLevel;
import app.tiles.TileCacheStrategy;
import app.tiles.TileIdAndVariantFactory;
import app.tiles.TileRequestManager;
import app.tiles.TileSetResolver2;
import app.tiles.TileSourceHolder;

import app.sms.ThemeUtils;

import app.tasks.IndexedRunnable;

import concurrent.executors.NamedThreadFactory;

import location3.LocationCallback2;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MapInitializer implements LocationCallback2 {
    public final TileSetResolver2 zoomLevelProvider;
    public final ExecutorService executor;
    public final TileRequestManager layerProvider;
    public boolean initialized;
    public final TileIdAndVariantFactory mapStyleProvider;
    public final TileCacheStrategy flags;
    public final PackagePreferenceStore settings;

    public MapInitializer(PackagePreferenceStore packagePreferenceStore, TileCacheStrategy tileCacheStrategy, TileRequestManager tileRequestManager, TileSetResolver2 tileSetResolver2, TileIdAndVariantFactory tileIdAndVariantFactory) {
        super();
        ThemeUtils helper = NamedThreadFactory.helper;
        // One named worker thread runs the queued set-up tasks in order.
        this.executor = Executors.newSingleThreadExecutor(ThemeUtils.createPool("MapInitializer", 1, true));
        this.settings = packagePreferenceStore;
        this.flags = tileCacheStrategy;
        this.layerProvider = tileRequestManager;
        this.zoomLevelProvider = tileSetResolver2;
        this.mapStyleProvider = tileIdAndVariantFactory;
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onLocation(boolean onCircularRadar, LocationFix position, float time, boolean sampled, Location locationEvent) {
        // A fix without a position is skipped and does not set initialized, so a later fix can
        // still trigger set-up.
        if (!this.initialized && position.position != null) {
            // flags must be a TileSourceHolder; any other TileCacheStrategy throws
            // ClassCastException here.
            boolean loading = ((TileSourceHolder) this.flags).loading.get();
            float mapZoom = this.settings.getFloat(SettingKey2.MAP_ZOOM_EXPLICIT_VALUE);
            List levels = loading ? MapLevel.NON_BASE_LEVELS : MapLevel.LEVELS;
            MapLevel mapLevel = null;
            for (Object item : levels) {
                MapLevel candidate = (MapLevel) item;
                // Each range includes its lower bound and excludes its upper bound. With levels
                // [0,5) and [5,10), a zoom of 5 picks the second level.
                if (candidate.extent.lower <= (double) mapZoom && ((double) mapZoom) < candidate.extent.upper) {
                    mapLevel = candidate;
                    break;
                }
            }

            // Outside every level's range: clamp to the first or the last level.
            if (mapLevel == null) {
                // A zoom below the first level's lower bound takes the first level, and anything
                // else takes the last. For example, with [0,5) and [5,10), a zoom of -1 gives the
                // first level and 25 gives the last; a zoom falling in a gap between levels also
                // gets the last.
                mapLevel = mapZoom < ((MapLevel) CollectionsKt.first(levels)).extent.lower
                        ? (MapLevel) CollectionsKt.first(levels)
                        : (MapLevel) CollectionsKt.last(levels);
            }

            Runnable task = new IndexedRunnable(3, this, mapLevel, position, loading);
            this.executor.execute(task);
            this.initialized = true;
        }

    }

    /** Whether the map has been initialized from a first position. */
    public boolean isInitialized() {
        return initialized;
    }
}
