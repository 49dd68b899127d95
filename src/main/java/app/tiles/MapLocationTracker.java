package app.tiles;

import kotlin.jvm.internal.Intrinsics;
import geo.FixedCoordinate;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps the latest reported location; the default level is the first non-base level, the finest
 * after sorting.
 */
public final class MapLocationTracker implements LocationObserver {

	public static final MapLevel DEFAULT_LEVEL = (MapLevel) MapLevel.NON_BASE_LEVELS.get(0);
	public static final TimeUnit TIMEOUT_UNIT = TimeUnit.SECONDS;

	public final BoundingBoxCalculator boundsCalculator;
	public final TileRequestManager acquirer;
	public final TileCacheStrategy strategy;
	public final TileSetResolver2 tileSetBuilder;
	public final TileCacheConfig cacheConfig;
	public final LockHelper lock;
	public final AtomicBoolean started;
	public FixedCoordinate location;
	public ScheduledExecutorService scheduler;

	public MapLocationTracker(
			BoundingBoxCalculator boundsCalculator,
			TileRequestManager acquirer,
			TileCacheStrategy strategy,
			TileSetResolver2 tileSetResolver,
			TileCacheConfig cacheConfig) {
		this.boundsCalculator = boundsCalculator;
		this.acquirer = acquirer;
		this.strategy = strategy;
		this.tileSetBuilder = tileSetResolver;
		this.cacheConfig = cacheConfig;
		this.lock = new LockHelper(MapLocationTracker.class.getName());
		this.started = new AtomicBoolean(false);
	}

	@Override
	public void onLocationChanged(FixedCoordinate location) {
		Intrinsics.checkNotNullParameter(location, "location");
		// Writes go under the lock so readers taking the same lock see a whole update.
		LockHelper helper = this.lock;
		helper.lock.lock();
		try {
			this.location = location;
		} finally {
			helper.unlock();
		}
	}
}
