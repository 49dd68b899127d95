/*
 * Starts map initialization once the first location arrives. onLocationChanged passes a HazeTask
 * to a single-thread executor named MapInitializer. The task is built from this loader, the
 * location and the tile source's loading flag read at that moment. The call then sets started, so
 * later locations do nothing.
 */
package app.tiles;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.slowdown.HazeTask;
import app.sms.ThemeUtils;
import concurrent.executors.NamedThreadFactory;
import geo.FixedCoordinate;
import kotlin.jvm.internal.Intrinsics;

public final class TileLoader implements LocationListener2 {
    public final TileCacheStrategy tileSource;
    public final TileRequestManager tileCache;
    public final TileSetResolver2 listener;
    public final TileVariantFactory tileFactory;
    public final ExecutorService executor;
    /**
     * Set on the first location and never reset in this class.
     */
    public boolean started;

    public TileLoader(
            TileCacheStrategy tileSource,
            TileRequestManager tileCache,
            TileSetResolver2 tileSetResolver,
            TileVariantFactory tileFactory) {
        this.tileSource = tileSource;
        this.tileCache = tileCache;
        this.listener = tileSetResolver;
        this.tileFactory = tileFactory;
        ThemeUtils.Companion companion = ThemeUtils.Companion;
        ExecutorService executor = Executors.newSingleThreadExecutor(ThemeUtils.Companion.createPool("MapInitializer", 1, true));
        Intrinsics.checkNotNullExpressionValue(executor, "newSingleThreadExecutor(...)");
        this.executor = executor;
    }

    @Override
    public final void onLocationChanged(FixedCoordinate location) {
        Intrinsics.checkNotNullParameter(location, "location");
        // Initialization runs only once, on the first location received.
        if (!started) {
            // tileSource must be a TileSourceHolder or the cast throws ClassCastException.
            boolean isLoading = ((TileSourceHolder) tileSource).loading.get();
            HazeTask task = new HazeTask(this, isLoading, location, 4);
            executor.execute(task);
            started = true;
        }
    }
}
