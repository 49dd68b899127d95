/*
 * Manages saved routes kept in a RecentLocationStore. Add, rename, touch, remove and clear each
 * change the store under its monitor and bump its version, then call notifyListeners outside that
 * lock. notifyListeners refreshes the badge and posts a ClearCallback for each listener on
 * RoutePresenter.backgroundExecutor, iterating a copy of the set. getRouteList wraps each stored
 * entry in an app.route5.SavedRoute.
 */
package app.core2;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.di.RouteActionsListener;
import app.di.RoutePresenter;
import app.model.RouteRequest;
import app.model.SavedRoute;
import app.base.AbstractBadge;
import callbacks.ClearCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.UUID;

public final class RouteManager extends AbstractBadge {
	public final RecentLocationStore store;

	/**
	 * Guarded by its own monitor; each element must be a RoutePresenter, as notifyListeners casts
	 * it.
	 */
	public final HashSet listeners = new HashSet();

	public final ArrayList getRouteList() {
		SavedRoute[] entries = store.entriesArray();
		ArrayList routes = new ArrayList(entries.length);
		for (SavedRoute route : entries) {
			routes.add(new app.route5.SavedRoute(route));
		}
		return routes;
	}

	/**
	 * An unknown uuid changes nothing, but listeners are still notified.
	 */
	public final void setLabel(UUID uuid, String name) {
		RecentLocationStore recentStore = this.store;
		synchronized(recentStore) {
			SavedRoute entry = (SavedRoute)this.store.index.get(uuid);
			if (entry != null) {
				entry.name = name;
				this.store.incrementVersion();
			}
		}
		notifyListeners();
	}

	public final void cleanUp() {
		boolean updated;
		RecentLocationStore recentStore = this.store;
		synchronized(recentStore) {
			// clear(true) reports whether anything changed; listeners are told only then.
			updated = this.store.clear(true);
		}

		if (updated) {
			this.notifyListeners();
		}
	}

	public final void touch(UUID uuid) {
		RecentLocationStore recentStore = this.store;
		synchronized(recentStore) {
			SavedRoute entry = (SavedRoute)this.store.index.get(uuid);
			if (entry == null) {
				return;
			}

			// Stamps the time of use and re-sorts the entries with the store as comparator, so the
			// order reflects the new time.
			entry.lastUsed = System.currentTimeMillis();
			Collections.sort(this.store.entries, this.store);
			this.store.incrementVersion();
		}
		this.notifyListeners();
	}

	public final void removeItem(UUID uuid) {
		RecentLocationStore recentStore = this.store;
		synchronized(recentStore) {
			// Index and list are updated under one lock; an unknown uuid returns without
			// notifying.
			SavedRoute entry = (SavedRoute)this.store.index.remove(uuid);
			if (entry == null) {
				return;
			}
			this.store.entries.remove(entry);
			this.store.incrementVersion();
		}

		this.notifyListeners();
	}

	public final void notifyListeners() {
		this.refreshBadge();
		HashSet snapshot;
		synchronized(this.listeners) {
			snapshot = new HashSet(this.listeners);
		}

		for (RouteActionsListener listener : (HashSet<RouteActionsListener>)snapshot) {
			RoutePresenter presenter = (RoutePresenter)listener;
			RoutePresenter.backgroundExecutor.execute(new ClearCallback(presenter, 8));
		}
	}

	@Override
	public final DataChunkable getData() {
		return store;
	}

	public RouteManager(SyncManager syncManager, DataChunk chunk) {
		super(syncManager);
		// The store wraps the given chunk, and getData returns it.
		this.store = new RecentLocationStore(chunk);
	}

	public final UUID addItem(String label, RouteRequest request, boolean onAlternativeRoute) {
		UUID uuid = null;
		// A request with fewer than two route points is not stored and yields null.
		if (request.routePoints.items.length > 1) {
			SavedRoute entry = new SavedRoute(label, request, onAlternativeRoute);
			uuid = entry.uuid;
			RecentLocationStore recentStore = this.store;
			synchronized(recentStore) {
				this.store.addEntry(entry, true);
			}

			this.notifyListeners();
		}

		return uuid;
	}

	/** Stores a route under the given label; same as addItem. */
	public final UUID addFavoriteRoute(String label, RouteRequest request, boolean onAlternativeRoute) {
		return addItem(label, request, onAlternativeRoute);
	}

	/** Same as removeItem. */
	public final void removeRoute(UUID uuid) {
		removeItem(uuid);
	}

	/** Removes every stored route; the same as {@link #cleanUp}. */
	public final void clearEntries() {
		cleanUp();
	}
}
