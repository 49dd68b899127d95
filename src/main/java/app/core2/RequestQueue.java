/*
 * Computes travel info from the current position to a waypoint, running one route request at a
 * time. fetchOrQueue attaches callers to an identical queued or running request, else serves a
 * nearby cached CachedLocation, else queues a RouteDclJob keyed by LocationKey. dispatchNext
 * submits the oldest valid job and records it as pendingEntry. ResultHandler.storeResult later
 * caches the outcome, clears pendingEntry and dispatches the next job. request guards queue, cache
 * and pendingEntry with lock.
 */
package app.core2;

import account.sync.RouteDclJob;
import app.jobs.JobExecutor;
import app.jobs.JobQueue;
import app.jobs.ResultCallback;
import app.model.FavoriteLocation;
import app.model.LocationList;
import app.model.RouteTypeList;
import app.model.Waypoint;
import app.route.warning.RouteRequestBuilder;
import app.trip.planner.WaypointListModel;
import app.util2.ExpiryFilter;
import geo.FixedCoordinate;
import geo.GeoRecord;
import app.poi2.GeoMath;
import location3.LocationManagerImpl;
import trip.TripAlternativesMode;
import trip.TripContext;
import trip.TripOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestQueue {
	/**
	 * Tells the caller that no result will come: there is no position fix, or nothing could be
	 * queued or dispatched. A null return instead means the callback will be told later.
	 */
	public static final NoValueReading NO_RESULT = new NoValueReading();

	/**
	 * Insertion order makes dispatchNext run requests first in, first out.
	 */
	public final LinkedHashMap queue = new LinkedHashMap();

	public final HashMap cache = new HashMap();

	public final Object lock = new Object();

	public final LocationManagerImpl repository;

	public final PersistableRecord host;

	public final JobExecutor listener;

	public final TripContext executor;

	/**
	 * The single request now running, or null when idle; it is no longer in queue.
	 */
	public Map.Entry pendingEntry;

	public final boolean dispatchNext(JobExecutor jobExecutor) {
		Iterator iterator = this.queue.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry)iterator.next();
			JobQueueBinder jobBinder = (JobQueueBinder)entry.getValue();
			JobQueue jobQueue = jobBinder.jobQueue;
			// Each entry is removed before submission, so an invalid or rejected job is dropped
			// and the loop moves on to the next one.
			iterator.remove();

			if (jobQueue.isValid()) {
				boolean submitted = jobExecutor.submitJob(new ResultHandler(this, jobExecutor, jobQueue), jobBinder.jobs, null);
				if (!submitted) {
					continue;
				}
				this.pendingEntry = entry;
				return true;
			}
		}
		return false;
	}

	public final LocationFix fetchOrQueue(Waypoint waypoint, boolean flag, int count, ResultCallback resultCallback) {
		LocationKey targetLocationKey = new LocationKey(FixedCoordinate.from(waypoint.getLocation()), flag, count);
		JobQueueBinder jobBinder = (JobQueueBinder)this.queue.get(targetLocationKey);

		// If the same request is already pending, pick it to queue our result.
		if (jobBinder == null) {
			// A running request has already left queue, so pendingEntry is checked for the same
			// key.
			if (this.pendingEntry != null && targetLocationKey.equals(this.pendingEntry.getKey())) {
				jobBinder = (JobQueueBinder)this.pendingEntry.getValue();
			}
		}
		if (jobBinder != null) {
			ArrayList waiters = jobBinder.jobQueue.waiters;
			// Removing and then adding keeps each callback only once and moves it to the end of
			// the waiters.
			waiters.remove(resultCallback);
			waiters.add(resultCallback);
			return null;
		}

		app.model.LocationFix lastFix = this.repository.getLastFix();
		RouteTypeList routeTypes = ((UserDataSynchronizer)this.host).appData.remoteData.getRouteTypeList();
		FixedCoordinate destination = FixedCoordinate.from(waypoint.getLocation());

		if (lastFix != null) {
			// Expired entries are purged before lookup.
			this.cache.values().removeIf(new ExpiryFilter(7));
			CachedLocation result = (CachedLocation)this.cache.get(targetLocationKey);
			if (result == null) {
				// Falls back to the result for the opposite flag at the same destination and
				// count.
				result = (CachedLocation)this.cache.get(new LocationKey(destination, !flag, count));
			}

			FixedCoordinate position = lastFix.position;  // Our current position.

			// A forced result is served only when flag is true, and only if its origin is less
			// than 0.2 from the current position according to GeoMath.distanceKm.
			if (result != null && (flag || !result.forced) && GeoMath.distanceKm(position, result.position) < 0.2D) {
				return result;
			}

			LocationList tripPoints = new LocationList(new Waypoint[] { new Waypoint(new GeoRecord(position, null, null), null, null, null), waypoint }, 8);
			TripOptions tripOptions = new TripOptions(this.executor);
			tripOptions.alternativesMode = TripAlternativesMode.NEVER;
			RouteRequestBuilder builder = WaypointListModel.buildRequest(tripPoints, routeTypes, tripOptions, false);

			// A job is queued only when the request has several points; otherwise the dispatch
			// below may still start other queued work.
			if (builder.hasMultiplePoints()) {
				RouteDclJob job = new RouteDclJob(builder.build(), false, flag, count);

				// The lookup above found no entry for this key, so a non-null put means the map
				// changed unexpectedly.
				if (this.queue.put(targetLocationKey, new JobQueueBinder(position, job, resultCallback)) != null) {
					throw new IllegalStateException();
				}
			}

			// With a request already running, the new one just waits; otherwise a dispatch is
			// tried, and null tells the caller to wait for its callback.
			if (this.pendingEntry != null || this.dispatchNext(this.listener)) {
				return null;
			}
		}
		// Also reached when there is no last fix at all.
		return NO_RESULT;
	}

	public final LocationFix request(FavoriteLocation favoriteLocation, boolean flag, int count, ResultCallback resultCallback) {
		synchronized (this.lock) {
			return this.fetchOrQueue(favoriteLocation.location, flag, count, resultCallback);
		}
	}

	public RequestQueue(LocationManagerImpl repository, PersistableRecord userPersonalData, JobExecutor jobExecutor, TripContext tripContext) {
		this.repository = repository;
		this.host = userPersonalData;
		this.listener = jobExecutor;
		this.executor = tripContext;
	}
	/**
	 * The travel time and route length to {@code favoriteLocation} from the current position, under
	 * the name the places list uses: the same as {@link #request}.
	 */
	public final LocationFix requestTravelInfo(FavoriteLocation favoriteLocation, boolean flag, int count, ResultCallback resultCallback) {
		return request(favoriteLocation, flag, count, resultCallback);
	}
}
