/*
 * Mirrors OfflineRouteTracker, but it reacts to location updates only while the context tracker
 * reports active contexts, and it tags the tasks it submits with different kind values. Warnings
 * from nearby tiles and from the active route are checked against the snapshot cache. Each
 * inactive warning with a cached entry gets a HazeTask carrying its reached flag. A summed travel
 * distance above 1000 triggers a separate task, and the executor field must be assigned before
 * updates arrive.
 */
package app.route.tracking2;

import app.model.HashedReference;
import app.model.LocationFix;
import app.model.RouteWarning;
import app.model.WarningList;

import app.media.RoadArray;

import app.route.warning.SectionEntrySnapshot;

import app.settings.prefs.PackagePreferenceStore;

import app.route.ActiveRoute;

import app.route.listener.RouteListener;

import app.navigation3.NavInstruction;

import app.listeners.ContextRegistrar;

import app.tiles.TileCacheStrategy;
import app.tiles.TileSetResolver;
import app.tiles.TileSourceHolder;

import account.sync.ImageLoaderBuilder;

import location3.LocationCallback2;

import app.map3.ContextTracker;

import app.support.ArrayIterator;

import app.geo.tiles.CenteredBounds;
import app.geo.tiles.TrafficInfo;

import app.slowdown.HazeTask;

import android.location.Location;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class OnlineRouteTracker implements RouteListener, LocationCallback2 {

	public final HashMap pending;
	public final ImageLoaderBuilder cache;
	public final TileSetResolver routeIndex;
	public ExecutorService executor;
	public final TileCacheStrategy settings;
	public final ContextRegistrar preferences;
	public final AtomicReference lastRoutes = new AtomicReference(Collections.emptyList());
	public double distanceSinceUpdate = 0;

	public OnlineRouteTracker(PackagePreferenceStore pool, TileSetResolver routeIndex, TileCacheStrategy settings, ContextRegistrar preferences) {
		this.pending = new HashMap<>();
		this.cache = new ImageLoaderBuilder(pool);
		this.routeIndex = routeIndex;
		this.settings = settings;
		this.preferences = preferences;
	}


	@Override
	public final void onIdle() {

	}

	@Override
	public final void onReset() {

	}

	@Override
	public final void onRouteChanged(ActiveRoute runtime, NavInstruction ignored) {
		// Runs whatever the context state is, because route changes are not gated the way location
		// updates are.
		HashedReference eventWarnings = runtime.trafficInfo;
		if(eventWarnings != null) {
			this.refreshRoutes((WarningList) eventWarnings.target);
		}
	}

	@Override
	public final void onLocation(boolean invalidated, LocationFix location, float distanceMeters, boolean first, Location gnssLocation) {

		// Both conditions must hold: a fix that is not invalidated, or one arriving with no active
		// contexts, does nothing, not even distance counting.
		if (invalidated && ((ContextTracker) preferences).hasActiveContexts.get()) {
			boolean loading = ((TileSourceHolder) this.settings).loading.get();
			HashSet<RoadArray> roadArrays = (HashSet<RoadArray>) this.routeIndex.getTilesForView(new CenteredBounds(location.position.getLatitude(), location.position.getLongitude()), loading);
			for (RoadArray roadArray : roadArrays) {
				TrafficInfo item = roadArray.source.roads.dynamicData;
				this.refreshRoutes(item != null ? item.warnings : null);
			}

			distanceSinceUpdate += distanceMeters;
			// The test is strictly greater than, so a sum of exactly 1000 waits for the next
			// counted update.
			if(distanceSinceUpdate > 1000) {
				executor.submit(new com.facebook.login.widget.ResultDispatcher(1, OnlineRouteTracker.this, location.position));
				distanceSinceUpdate = 0;
			}
		}
	}

	public final void refreshRoutes(WarningList routes) {
		if (routes != null) {
			ArrayIterator iterator = new ArrayIterator(routes);

			while(iterator.hasNext()) {
				RouteWarning route = (RouteWarning)iterator.next();
				// The cast assumes the cache's current holder is a LongMap keyed by warning id.
				SectionEntrySnapshot entrySnapshot = (SectionEntrySnapshot)((app.core.LongMap) this.cache.current).get(route.id);
				boolean containsKey = entrySnapshot != null;

				// An active warning is skipped even if it is cached, and an uncached one is
				// skipped whatever its state.
				if (!route.scAttributes.isActive() && containsKey) {
					boolean reached = entrySnapshot.reached;
					executor.submit(new HazeTask(this, route, reached, 2));
				}
			}
		}

	}
}
