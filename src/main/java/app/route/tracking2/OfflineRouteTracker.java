/*
 * Watches location updates and active-route changes. For each warning whose scAttributes report
 * inactive and that has an entry in the snapshot cache, it submits a HazeTask on the executor with
 * that entry's reached flag. Location updates count only when they are invalidated and the context
 * tracker reports no active contexts; OnlineRouteTracker handles the opposite case. Distance is
 * also summed across those updates and triggers a separate task once it passes 1000. The executor
 * must be set through setSingleExecutor before any update that submits work.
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

public final class OfflineRouteTracker implements LocationCallback2, RouteListener {

	public final HashMap pending;
	public final ImageLoaderBuilder cache;
	public final TileSetResolver routeIndex;
	public final TileCacheStrategy settings;
	public final ContextRegistrar preferences;
	public final AtomicReference lastRoutes = new AtomicReference(Collections.emptyList());
	public ExecutorService executor;
	public double distanceSinceUpdate = 0;

	/**
	 * The pool only feeds the snapshot cache; the other three are kept for use in onLocation.
	 */
	public OfflineRouteTracker(PackagePreferenceStore pool, TileSetResolver routeIndex, TileCacheStrategy settings, ContextRegistrar preferences) {
		this.pending = new HashMap<>();
		this.cache = new ImageLoaderBuilder(pool);
		this.routeIndex = routeIndex;
		this.settings = settings;
		this.preferences = preferences;
	}

	/**
	 * Refreshes the routes found in the tiles around the location
	 *
	 * @param location    latest location fix
	 */
	@Override
	public final void onLocation(boolean invalidated, LocationFix location, float distanceMeters, boolean first, Location gnssLocation) {
		// The ContextRegistrar passed in must be a ContextTracker and the TileCacheStrategy a
		// TileSourceHolder, or these casts throw ClassCastException.
		if (invalidated && !((ContextTracker) this.preferences).hasActiveContexts.get()) {
			boolean loading = ((TileSourceHolder) this.settings).loading.get();
			// Looks up the tiles around the fix's latitude and longitude, passing on the source's
			// loading flag, and refreshes each tile's traffic warnings; a tile without traffic
			// data passes null, which refreshRoutes ignores.
			HashSet<RoadArray> roadArrays = (HashSet<RoadArray>) this.routeIndex.getTilesForView(new CenteredBounds(location.position.getLatitude(), location.position.getLongitude()),loading);
			for (RoadArray roadArray : roadArrays) {
				TrafficInfo item = roadArray.source.roads.dynamicData;
				this.refreshRoutes(item != null ? item.warnings : null);
			}

			distanceSinceUpdate += distanceMeters;
			// For example, 600 then 500 gives 1100, which submits the task and resets the sum to
			// 0, so the 100 of overshoot is not carried over.
			if(distanceSinceUpdate > 1000) {
				executor.submit(new com.facebook.login.widget.ResultDispatcher(2, OfflineRouteTracker.this, location.position));
				distanceSinceUpdate = 0;
			}
		}
	}

	public final void refreshRoutes(WarningList routes) {
		if (routes != null) {
			ArrayIterator it = new ArrayIterator(routes);

			while(it.hasNext()) {
				RouteWarning route = (RouteWarning)it.next();
				// The cache is keyed by warning id; a missing entry means no HazeTask for that
				// warning.
				SectionEntrySnapshot snapshot = (SectionEntrySnapshot)((app.core.LongMap) this.cache.current).get(route.id);
				boolean isCache = snapshot != null;

				if (!route.scAttributes.isActive() && isCache) {
					boolean reached = snapshot.reached;
					executor.submit(new HazeTask(this, route, reached, 3));
				}
			}
		}

	}

	@Override
	public final void onIdle() {}

	@Override
	public final void onReset() {}

	/**
	 * Refreshes the routes carried by the active route
	 *
	 * @param runtime active route
	 */
	@Override
	public final void onRouteChanged(ActiveRoute runtime, NavInstruction event) {
		// Route changes bypass the location and context checks and refresh the warnings the route
		// carries, if it has any.
		HashedReference eventWarnings = runtime.trafficInfo;
		if(eventWarnings != null) {
			this.refreshRoutes((WarningList) eventWarnings.target);
		}
	}

    /** Executor for gateway requests, set at service startup. */
    public final app.concurrent.ScheduledExecutorHolder gateways = new app.concurrent.ScheduledExecutorHolder();

    /** The executor route refreshes run on (alias of {@link #executor}). */
    public ExecutorService getSingleExecutor() {
        return executor;
    }

    public void setSingleExecutor(ExecutorService singleExecutor) {
        this.executor = singleExecutor;
    }
}
