/*
 * Sends sets of tile requests to the tile download manager at a given importance and tracks the
 * futures that come back. With skipCache false, acquire first drops tiles the disk cache reports
 * present; with skipCache true it skips that check. It then registers the tiles with the manager
 * under the manager's main lock. The manager's queue is processed only when this importance is the
 * one the manager currently serves. Every request adds its tiles to the caller's set and records
 * the future against those tiles. It also hangs a completion listener on the future that runs on
 * this class's own executor. On map left, the class swaps in three fresh sets and queues a
 * follow-up task on that executor.
 */
package app.tiles;

import app.dispatch4.SpeedLimitJob;
import app.route5.StsDiskMapCache;
import app.sms.ThemeUtils;
import com.google.android.material.timepicker.DispatchRunnable;
import concurrent.executors.SingleThreadExecutors;
import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class TileRequestManager implements MapLeftListener {

	public final TileLoader2 loader;
	public final TileRequestState state;
	public final ExecutorService executor;
	public final AtomicReference requestedTiles;
	public final AtomicReference acquiredTiles;
	public final AtomicReference pendingTiles;
	public final AtomicInteger activeCount;
	public final AtomicReference removedTiles;
	public final AtomicReference staleTiles;
	public final AtomicReference canceledTiles;
	public final AtomicReference finishedTiles;
	public final AtomicInteger activeRequests;
	public final HashSet visibleKeys;
	public final HashSet loadingKeys;
	public final HashSet readyKeys;
	public final HashSet failedKeys;
	public final HashSet retriedKeys;
	/**
	 * Maps each future made by acquire to the tile set it was made for.
	 */
	public final HashMap resultsByFuture;
	public final AtomicBoolean started;
	/** Set once the manager is released; a released manager sends no more requests. */
	public final AtomicBoolean released = new AtomicBoolean(false);
	/** The tile sets wanted by the map, by why they are wanted; each holds a LinkedHashSet. */
	public final AtomicReference requiredTiles = new AtomicReference(new LinkedHashSet());
	public final AtomicReference refreshableTiles = new AtomicReference(new LinkedHashSet());
	public final AtomicReference urgentTiles = new AtomicReference(new LinkedHashSet());
	public final AtomicReference backgroundTiles = new AtomicReference(new LinkedHashSet());
	public final AtomicReference nearbyTiles = new AtomicReference(new LinkedHashSet());
	public final AtomicReference otherTiles = new AtomicReference(new LinkedHashSet());
	/** The tiles around the map centre (set by MapLocationTracker). */
	public final AtomicReference hotSpotTiles = new AtomicReference(new LinkedHashSet());
	/** The tiles already requested at each importance, so a pass only sends new requests. */
	public final HashSet alreadyRequestedWithHighImportance = new HashSet();
	public final HashSet alreadyRequestedWithMediumImportance = new HashSet();
	public final HashSet alreadyRequestedWithLowImportance = new HashSet();
	public final HashSet alreadyRequestedWithLowestImportance = new HashSet();
	public final HashSet alreadyRequestedWithCancelImportance = new HashSet();
	/** The hash of the last hot-spot tile set, so an unchanged set starts no new pass. */
	public final AtomicInteger lastRequestHash = new AtomicInteger(0);
	/** The request state ({@link #state}), under the name the prioritising pass reads it by. */
	public final TileRequestState requestState;

	public TileRequestManager(
			TileLoader2 loader,
			TileRequestState state,
			SingleThreadExecutors executors,
			MapLeftNotifier mapLeftNotifier) {
		this.requestedTiles = new AtomicReference(new LinkedHashSet());
		this.acquiredTiles = new AtomicReference(new LinkedHashSet());
		this.pendingTiles = new AtomicReference(new LinkedHashSet());
		this.activeCount = new AtomicInteger(0);
		this.removedTiles = new AtomicReference(new LinkedHashSet());
		this.staleTiles = new AtomicReference(new LinkedHashSet());
		this.canceledTiles = new AtomicReference(new LinkedHashSet());
		this.finishedTiles = new AtomicReference(new LinkedHashSet());
		this.activeRequests = new AtomicInteger(0);
		this.visibleKeys = new HashSet();
		this.loadingKeys = new HashSet();
		this.readyKeys = new HashSet();
		this.failedKeys = new HashSet();
		this.retriedKeys = new HashSet();
		this.resultsByFuture = new HashMap();
		this.started = new AtomicBoolean(false);
		this.loader = loader;
		this.state = state;
		this.requestState = state;
		// Completion listeners and map-left tasks from this class all go to this one executor.
		this.executor = SingleThreadExecutors.singleThreadExecutor(
				ThemeUtils.createPool("TileStackAcquisition", 1, true));
		((MapLeftEventSource) mapLeftNotifier).registerListener2(this);
	}

	@Override
    public void onMapLeft() {
		// Fresh empty sets replace the old ones rather than clearing them, so a thread still
		// holding an old set keeps an unchanged view.
		this.canceledTiles.set(new LinkedHashSet());
		this.staleTiles.set(new LinkedHashSet());
		this.removedTiles.set(new LinkedHashSet());
		DispatchRunnable task = new DispatchRunnable(this, 20);
		// The follow-up DispatchRunnable is submitted, not run inline, so onMapLeft returns at
		// once on the notifier's thread.
		this.executor.submit(task);
	}

	public void acquire(boolean skipCache, Set acquired, LinkedHashSet tiles, tilecache.RequestImportance acquireMode) {
		// An empty input returns here with no future and no listener, and leaves acquired
		// unchanged.
		if (tiles.isEmpty()) {
			return;
		}

		ListenableFutureTask switchedFuture;
		TileLoader2 loader = this.loader;
		if (!skipCache) {
			TileDownloadManager manager = (TileDownloadManager) loader;
			LinkedHashSet uncached = new LinkedHashSet();
			HashSet requested = new HashSet(tiles);
			// One presence lookup covers the whole set; every tile needs an entry, since a missing
			// one makes checkNotNull below throw.
			HashMap presence = ((StsDiskMapCache) manager.tileProvider)
					.getPresence(requested);
			Iterator iterator = tiles.iterator();
			Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
			while (iterator.hasNext()) {
				TileIdAndVariant tileVariant = (TileIdAndVariant) iterator.next();
				Object status = presence.get(tileVariant);
				Intrinsics.checkNotNull(status);
				// Any state other than NOT_PRESENT counts as cached and is skipped. Example: of
				// three tiles with one NOT_PRESENT, uncached ends up holding only that one.
				if ((PresenceState) status != PresenceState.NOT_PRESENT) {
				} else {
					uncached.add(tileVariant);
				}
			}
			// A future is made even when uncached is empty, so both branches below have one to
			// record and to attach the listener to.
			switchedFuture = manager.requestTiles(uncached);
			if (uncached.isEmpty()) {
				// With nothing to fetch, the future is handed to a GuardedTask on the manager's
				// request executor instead of going through the queue.
				GuardedTask guardedTask = new GuardedTask(manager, switchedFuture, 0);
				manager.requestExecutor.execute(guardedTask);
			} else {
				LockHelper mainLock = manager.mainLock;
				// Versions are set and the current version chosen under the manager's main lock;
				// the finally block releases it even if one of these calls throws.
				mainLock.lock.lock();
				try {
					manager.setTileVersions(uncached, acquireMode);
					manager.selectCurrentVersion();
					// The queue is processed only if selectCurrentVersion picked this importance;
					// otherwise the tiles are recorded but the queue is not processed now.
					if (acquireMode != manager.currentVersion) {
					} else {
						manager.processQueue();
					}
				} finally {
					mainLock.unlock();
				}
			}
		} else {
			TileDownloadManager manager = (TileDownloadManager) loader;
			ListenableFutureTask future = manager.requestTiles(tiles);
			// With CANCEL, the future is made and cancelled at once and the tiles are not queued;
			// they are still added to acquired and get a listener below.
			if (acquireMode == tilecache.RequestImportance.CANCEL) {
				future.cancel(true);
			} else {
				LockHelper mainLock = manager.mainLock;
				mainLock.lock.lock();
				try {
					// Only this branch adds the tiles to queuedTiles itself.
					manager.queuedTiles.addAll(tiles);
					manager.setTileVersions(tiles, acquireMode);
					manager.selectCurrentVersion();
					if (acquireMode == manager.currentVersion) {
						manager.processQueue();
					}
				} finally {
					mainLock.unlock();
				}
			}
			switchedFuture = future;
		}
		// Reached from both branches: the caller's set gets every input tile, including tiles the
		// cache already held.
		acquired.addAll(tiles);
		this.resultsByFuture.put(switchedFuture, tiles);
		SpeedLimitJob site = new SpeedLimitJob(this, switchedFuture, acquired, 2);
		// The SpeedLimitJob runs once the future completes, cancellation included, on this class's
		// executor rather than the thread that finished the request.
		switchedFuture.addListener(site, this.executor);
	}

	/**
	 * Requests {@code tiles} at {@code importance} and adds them to {@code alreadyRequested}
	 * ({@link #acquire}); {@code skipCache} false first serves what the disk cache has.
	 */
	public void requestTiles(boolean skipCache, HashSet alreadyRequested, LinkedHashSet tiles, tilecache.RequestImportance importance) {
		acquire(skipCache, alreadyRequested, tiles, importance);
	}
}
