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

	public TileSourceHolder(SettingsHolder tileSettings, NetworkListener tilePool) {
		this.tileSource = tileSettings;
		this.tileStore = tilePool;
		this.loading = new AtomicBoolean(false);
		this.closed = new AtomicBoolean(false);
	}
}
