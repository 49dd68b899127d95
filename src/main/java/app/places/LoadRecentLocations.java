/*
 * Coroutine body that builds the recently used location list off the main thread and hands it to a
 * CompletableDeferred that the presenter awaits. It ranks stored stops against the cutoff time,
 * the current point and the waypoint store, then drops entries still queued in the presenter's
 * listener registry. After that it makes sure the saved home and work locations are present.
 * create copies every captured value into a fresh instance, and invoke runs that copy at once.
 */
package app.places;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.history.RouteRanker;

import app.poi.RouteWaypointStore;

import app.cache.scope.NcsScope;

import app.map.ListenerRegistry;

import app.model.FavoriteLocation;

import geo.Point2;

import kotlinx.coroutines.CompletableDeferred;

import kotlin.jvm.internal.Intrinsics;

import widgets.UiComponents;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;

public final class LoadRecentLocations extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RouteRanker locationRepository;
    public final Point2 session;
    public final Date cutoffDate;
    public final RouteWaypointStore preferences;
    public final RecentlyUsedPresenter owner;
    public final CompletableDeferred resultSink;

    public LoadRecentLocations(RouteRanker routeRanker, Point2 point, Date date, RouteWaypointStore routeWaypointStore, RecentlyUsedPresenter recentlyUsedPresenter, CompletableDeferred completableDeferred, Continuation continuation) {
        super(2, continuation);
        this.locationRepository = routeRanker;
        this.session = point;
        this.cutoffDate = date;
        this.preferences = routeWaypointStore;
        this.owner = recentlyUsedPresenter;
        this.resultSink = completableDeferred;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadRecentLocations) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadRecentLocations(this.locationRepository, this.session, this.cutoffDate, this.preferences, this.owner, this.resultSink, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in on resume before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList recentLocations = this.locationRepository.rankStops(this.cutoffDate.getTime(), this.session, this.preferences);
        RecentlyUsedPresenter recentlyUsedPresenter = this.owner;
        ListenerRegistry registry = recentlyUsedPresenter.registry;
        LinkedList pendingQueue;
        // Only the reference to the pending queue is read under the registry lock.
        synchronized (registry.lock) {
            pendingQueue = registry.pendingQueue;
        }
        // Pending entries are removed before the saved-location check, so a home or work entry
        // that was pending is appended again below. Example: ranked [A, Home] with pending [Home]
        // gives [A], then Home is re-added to give [A, Home].
        recentLocations.removeAll(pendingQueue);
        FavoriteLocation favoriteLocation = recentlyUsedPresenter.savedHomeLocation;
        FavoriteLocation favoriteLocation2 = recentlyUsedPresenter.savedWorkLocation;
        // Saved home and work locations are always part of the result, added only when not already listed
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : recentLocations) {
            FavoriteLocation favoriteLocation3 = (FavoriteLocation) obj2;
            if ((favoriteLocation != null && Intrinsics.areEqual(favoriteLocation3, favoriteLocation)) || (favoriteLocation2 != null && Intrinsics.areEqual(favoriteLocation3, favoriteLocation2))) {
                arrayList.add(obj2);
            }
        }
        // A null home or work location is never added, and a saved location already in the ranked
        // list keeps its ranked position instead of being moved to the end.
        if (favoriteLocation != null && !arrayList.contains(favoriteLocation)) {
            recentLocations.add(favoriteLocation);
        }
        if (favoriteLocation2 != null && !arrayList.contains(favoriteLocation2)) {
            recentLocations.add(favoriteLocation2);
        }
        this.resultSink.complete(recentLocations);
        return Unit.INSTANCE;
    }
}
