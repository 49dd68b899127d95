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
	/** The level whose tiles around the map centre make the hot spot. */
	public static final MapLevel HOT_SPOT_LEVEL = DEFAULT_LEVEL;
	/** Set once the tracker is released; a released tracker publishes no more tiles. */
	public final AtomicBoolean released = new AtomicBoolean(false);
	/** Counters of the tile requests: how many tiles the last hot-spot pass asked for. */
	public final TileStatistics statistics = new TileStatistics();
	/** The last map centre ({@link #location}, kept in step by onLocationChanged); read under {@link #lock}. */
	public FixedCoordinate mapCenter;
	/** The cache strategy ({@link #strategy}): the tile source holder, whose active flag says whether tiles are wanted. */
	public final TileCacheStrategy tileSourceHolder;
	/** The tile set resolver ({@link #tileSetBuilder}). */
	public final TileSetResolver2 tileResolver;
	/** The request manager the hot-spot tiles go to ({@link #acquirer}). */
	public final TileRequestManager requestManager;

	public MapLocationTracker(
			BoundingBoxCalculator boundsCalculator,
			TileRequestManager acquirer,
			TileCacheStrategy strategy,
			TileSetResolver2 tileSetResolver,
			TileCacheConfig cacheConfig) {
		this.boundsCalculator = boundsCalculator;
		this.acquirer = acquirer;
		this.strategy = strategy;
		this.tileSourceHolder = strategy;
		this.requestManager = acquirer;
		this.tileSetBuilder = tileSetResolver;
		this.tileResolver = tileSetResolver;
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
			this.mapCenter = location;
		} finally {
			helper.unlock();
		}
	}
}
