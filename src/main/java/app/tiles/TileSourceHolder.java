package app.tiles;

import app.callbacks.NetworkListener;
import app.media.SettingsHolder;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds tile settings and a network listener, with loading and closed flags starting false.
 */
public final class TileSourceHolder implements TileCacheStrategy {
	public static final TimeUnit TIMEOUT_UNIT = TimeUnit.SECONDS;

	public final SettingsHolder tileSource;
	public final NetworkListener tileStore;
	public ScheduledExecutorService scheduler;
	public final AtomicBoolean loading;
	public final AtomicBoolean closed;
	/**
	 * Whether tiles around the map are fetched now: not while {@link #suspended}, when the
	 * settings turn trip surroundings abroad off, or while roaming. Recomputed when any changes.
	 */
	public final AtomicBoolean active = new AtomicBoolean(true);
	/** Set while fetching is suspended (the app is in the background). */
	public final AtomicBoolean suspended = new AtomicBoolean(false);
	/** The settings ({@link #tileSource}) the active flag reads. */
	public final SettingsHolder settingsHolder;
	/** The network listener ({@link #tileStore}): the roaming monitor the active flag asks. */
	public final NetworkListener roamingMonitor;

	public TileSourceHolder(SettingsHolder tileSettings, NetworkListener tilePool) {
		this.tileSource = tileSettings;
		this.tileStore = tilePool;
		this.settingsHolder = tileSettings;
		this.roamingMonitor = tilePool;
		this.loading = new AtomicBoolean(false);
		this.closed = new AtomicBoolean(false);
	}

	/** Period unit of the tile variant refresh (alias of {@link #TIMEOUT_UNIT}). */
	public static final TimeUnit TIME_UNIT = TIMEOUT_UNIT;

	/** The executor the refresh runs on (alias of {@link #scheduler}). */
	public ScheduledExecutorService getExecutor() {
		return scheduler;
	}

	public void setExecutor(ScheduledExecutorService executor) {
		this.scheduler = executor;
	}

	/** One refresh pass: skipped when closed or already loading; otherwise marks loading for its run. */
	public void refresh() {
		if (closed.get() || !loading.compareAndSet(false, true)) {
			return;
		}
		loading.set(false);
	}
}
