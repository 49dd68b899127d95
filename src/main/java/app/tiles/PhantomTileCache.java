package app.tiles;

import cache.ExpiryPolicy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.google.android.material.timepicker.DispatchRunnable;
import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * In-memory entries backed by a "phantom" marker file in the cache directory.
 */
public final class PhantomTileCache {
	public final File cacheDirectory;
	public final ExecutorService executor;
	public final SequenceCounter counter;
	public final ExpiryPolicy expiryPolicy;
	public final ConcurrentHashMap entries;
	public final File phantomFile;
	public final LockHelper lock;
	public final AtomicBoolean started;
	public boolean phantomPending;
	/** Set once the cache is released; a released cache does no more scans. */
	public final AtomicBoolean released = new AtomicBoolean(false);
	/** The cache directory ({@link #cacheDirectory}). */
	public final File directory;
	/** The newest timestamp per tile and variant ({@link #entries}). */
	public final ConcurrentHashMap newestTimestamps;
	/** The marker file written once a scan is done ({@link #phantomFile}). */
	public final File markerFile;
	public static final Logger LOG = LoggerFactory.getLogger(PhantomTileCache.class);
	/** The cache's logger as the startup scan (e_2 kind 22) logs through it. */
	public static final log.TileLogger TILE_LOG = new log.TileLogger(PhantomTileCache.class.getName());
	/** Makes a tile from its code and level (the same factory as the tile resolver's). */
	public final app.di2.CoreDefinitions tileFactory = new app.di2.CoreDefinitions(14);

	public PhantomTileCache(
			File cacheDirectory,
			ExecutorService executor,
			SequenceCounter counter,
			ExpiryPolicy expiryPolicy) {
		this.cacheDirectory = cacheDirectory;
		this.executor = executor;
		this.counter = counter;
		this.expiryPolicy = expiryPolicy;
		this.entries = new ConcurrentHashMap();
		this.phantomFile = new File(cacheDirectory, "phantom");
		this.directory = cacheDirectory;
		this.newestTimestamps = this.entries;
		this.markerFile = this.phantomFile;
		this.lock = new LockHelper(PhantomTileCache.class.getName());
		this.started = new AtomicBoolean(false);
        // Forced on construction, so entries start empty and a clear is queued even if the marker
        // exists.
        this.scheduleClear(true);
	}

	public final void scheduleClear(boolean forceClear) {
		boolean conditionMet = this.phantomFile.exists();
		LockHelper lock = this.lock;
		lock.lock.lock();
		try {
			// Only one clear may be pending; without force, an existing marker file skips the
			// clear.
			if (this.phantomPending || (conditionMet && !forceClear)) {
				return;
			}
			this.phantomPending = true;
		} finally {
			lock.unlock();
		}
		// Entries are cleared outside the lock, after the pending flag is set.
		this.entries.clear();
		DispatchRunnable task = new DispatchRunnable(this, 22);
		this.executor.execute(task);
	}
}
