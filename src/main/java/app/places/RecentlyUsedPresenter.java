/*
 * Suggestion view model for the recently used places list. loadLocations gathers the last known
 * point and the current time, runs LoadRecentLocations on the default dispatcher and suspends
 * until that job completes its deferred with the list. createSuggestionItem wraps each location
 * into a FavouriteListItemModel, most of whose actions are LocationActionCallback and
 * ListenerDispatchCallback objects pointing back at this presenter. Those actions reach the screen
 * through cardViewModel, which addListener sets.
 */
package app.places;

import app.map.ListenerRegistry;

import app.favourites.ui.LocationDrawableProvider;
import savedlocations.SavedLocationType;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Date;

import app.core2.SyncManager;
import app.core2.RequestQueue;
import app.core2.UserDataSynchronizer;

import kotlinx.coroutines.CompletableDeferred;

import kotlinx.coroutines.flow.StateFlowKt;

import app.flow.LastLocationStore;
import trip.TripContext;
import app.media.LastKnownLocationProvider;
import app.ui2.DrawableResolver;
import geodistance.DistanceCalculator;
import location3.LocationManagerImpl;
import app.route.tracking.RouteTracker;
import app.config.ServerSettings;
import app.map.favourites.FlowContinuation;
import app.map.favourites.SuggestionsViewModel;
import app.map.favourites.FavouritesListener;
import app.favourites.FavouriteListItemModel;
import app.history.RouteRanker;
import location.LastKnownLocation;
import app.model.FavoriteLocation;
import app.poi.RouteWaypointStore;
import app.cache.scope.NcsScope;
import geo.Point2;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class RecentlyUsedPresenter extends SuggestionsViewModel {
    /**
     * Stays null until addListener runs, and while it is unset every LocationActionCallback except
     * id 7 throws.
     */
    public PlacesView cardViewModel;
    public final LastLocationStore lastLocationStore;
    public final ListenerRegistry registry;
    public final TripContext geocoder;
    public final UserDataSynchronizer cardFactory;
    /** The base class keeps these private; this class reads them when loading locations. */
    public final SyncManager locationRepository;
    public final LastKnownLocationProvider currentLocationProvider;
    /** The base class's main-thread scope; the load is launched in it. */
    public final NcsScope scope;

    public RecentlyUsedPresenter(
            LastLocationStore lastLocationStore,
            ListenerRegistry registry,
            TripContext geocoder,
            UserDataSynchronizer cardFactory,
            Context context,
            SyncManager locationRepository,
            LastKnownLocationProvider currentLocationProvider,
            RequestQueue vehicleSettingsRepository,
            DrawableResolver drawableResolver,
            DistanceCalculator userPositionUpdater,
            LocationManagerImpl recommendationsCache,
            RouteTracker drivingTimeUpdater,
            ServerSettings locationSuggestionProvider,
            LocationDrawableProvider locationDrawableProvider) {
        super(
                context,
                locationRepository,
                currentLocationProvider,
                lastLocationStore,
                vehicleSettingsRepository,
                drawableResolver,
                userPositionUpdater,
                recommendationsCache,
                drivingTimeUpdater,
                locationSuggestionProvider,
                locationDrawableProvider);
        // Fields are assigned before startTracking, so they are already set if tracking starts a
        // load straight away.
        this.lastLocationStore = lastLocationStore;
        this.registry = registry;
        this.geocoder = geocoder;
        this.cardFactory = cardFactory;
        this.locationRepository = locationRepository;
        this.currentLocationProvider = currentLocationProvider;
        this.scope = getLoadScope();
        startTracking();
    }
    /**
     * Which optional actions exist depends on the location. Edit (id 0) exists only when it has no
     * label, and select (id 1) only when it has one. Id 11 exists only when no last location is
     * stored and this is not the secondary location. Id 12 exists only when no secondary location
     * is stored and this is not the last location. The two edit dispatchers exist only when it
     * equals the stored last or secondary location.
     */
    @Override
    public final FavouriteListItemModel createSuggestionItem(
            FavoriteLocation location,
            String name,
            SavedLocationType button,
            String leftText,
            Drawable iconRes,
            double distanceLeftMeters,
            String timeLeft,
            boolean isDrivingETAAvailable) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(name, "name");

        // The id is location.hashCode() * 31 + name.hashCode() in int arithmetic, so it wraps on
        // overflow; for example, hashes 2 and 5 give 2*31+5 = 67. The selected flag starts as a
        // new false state flow, and the tag flag is true only for a non-null, non-blank tag.
        return new FavouriteListItemModel(
                Integer.valueOf(location.hashCode() * 31 + name.hashCode()),
                name,
                leftText,
                iconRes,
                distanceLeftMeters,
                timeLeft,
                isDrivingETAAvailable,
                StateFlowKt.MutableStateFlow(Boolean.FALSE),
                button,
                location.tagColorId,
                !(location.tag == null || StringUtils.isBlank(location.tag)),
                new LocationActionCallback(this, location, 2),
                location.label == null ? new LocationActionCallback(this, location, 0) : null,
                new LocationActionCallback(this, location, 3),
                new LocationActionCallback(this, location, 4),
                new LocationActionCallback(this, location, 5),
                new LocationActionCallback(this, location, 6),
                (this.lastLocationStore.getLastLocation() == null && !Intrinsics.areEqual(this.lastLocationStore.getSecondaryLocation(), location))
                        ? new LocationActionCallback(this, location, 11) : null,
                (this.lastLocationStore.getSecondaryLocation() == null && !Intrinsics.areEqual(this.lastLocationStore.getLastLocation(), location))
                        ? new LocationActionCallback(this, location, 12) : null,
                Intrinsics.areEqual(this.lastLocationStore.getLastLocation(), location) ? new ListenerDispatchCallback(this, 0) : null,
                Intrinsics.areEqual(this.lastLocationStore.getSecondaryLocation(), location) ? new ListenerDispatchCallback(this, 1) : null,
                new LocationActionCallback(this, location, 7),
                new LocationActionCallback(this, location, 8),
                new LocationActionCallback(this, location, 9),
                location.label != null ? new LocationActionCallback(this, location, 1) : null,
                new LocationActionCallback(this, location, 10),
                new PlaceHandler(2),
                new PlaceHandler(3));
    }

    @Override
    public final Object loadLocations(kotlin.coroutines.Continuation flowContinuation) {
        // With no last known location, null is passed on as the point.
        LastKnownLocation lastKnown = this.currentLocationProvider.getLastKnownLocation();
        Point2 point = lastKnown != null ? lastKnown.location : null;
        // The cutoff is taken at call time and read as milliseconds via getTime inside the
        // coroutine.
        Date date = new Date();
        SyncManager locationRepository = this.locationRepository;
        RouteWaypointStore routeWaypointStore = locationRepository.userLocations;
        RouteRanker routeRanker = locationRepository.routeHistory;
        // A deferred with no parent job; the coroutine completes it with the list and this method
        // suspends on it.
        CompletableDeferred deferredAndAwait = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
        // The work runs on Dispatchers.Default in the presenter's scope, not on the caller's
        // thread.
        NcsScope.launchInScope(
                scope,
                kotlinx.coroutines.Dispatchers.getDefault(),
                new LoadRecentLocations(routeRanker, point, date, routeWaypointStore, this, deferredAndAwait, null),
                2);
        // Returns the list, or the coroutine suspension marker while the result is still pending.
        Object awaitResult = deferredAndAwait.await(flowContinuation);
        return awaitResult;
    }

    @Override
    public final void addListener(FavouritesListener listener) {
        // Throws ClassCastException for any listener that is not a PlacesView. Action
        // callbacks need this set first.
        this.cardViewModel = (PlacesView) listener;
    }
}
