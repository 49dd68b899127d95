/*
 * Supplies cards for every saved location. loadLocations sorts a snapshot of the whole location
 * repository, and createSuggestionItem wraps one location in a FavouriteListItemModel whose action
 * slots hold CardActionCallback and DialogActionCallback instances that point back at this
 * provider. Those callbacks read presenter, router, synchronizer and context from here when
 * invoked, so setPresenter must have run before any card action other than kind 7 fires.
 */
package app.favourites.ui;

import savedlocations.SavedLocationType;
import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.List;

import app.core2.RequestQueue;
import app.core2.SyncManager;
import app.core2.UserDataSynchronizer;
import app.favourites.FavouriteListItemModel;
import app.flow.LastLocationStore;
import app.geo.DistanceKt;
import app.map.favourites.FlowContinuation;
import app.map.favourites.PresenterHost;
import app.map.favourites.SuggestionsViewModel;
import app.media.LastKnownLocationProvider;
import app.model.FavoriteLocation;
import app.poi.PoiComparator;
import app.presenter.FavouritesCallbacks;
import app.route.tracking.RouteTracker;
import app.config.ServerSettings;
import app.ui2.DrawableResolver;

import kotlin.jvm.internal.Intrinsics;

import location3.LocationManagerImpl;

import trip.TripContext;

public final class LocationListProvider extends SuggestionsViewModel {
    /**
     * Read by every CardActionCallback kind except 7; it stays null until setPresenter runs.
     */
    public FavouritesCallbacks presenter;
    public final LastLocationStore selection;
    public final UserDataSynchronizer synchronizer;
    public final TripContext router;

    public LocationListProvider(LastLocationStore lastLocationStore, UserDataSynchronizer userDataSynchronizer, TripContext tripContext, Context context, SyncManager syncManager, LastKnownLocationProvider lastKnownLocationProvider, RequestQueue requestQueue, DrawableResolver drawableResolver, DistanceKt distanceKt, LocationManagerImpl locationManagerImpl, RouteTracker routeTracker, ServerSettings serverSettings, LocationDrawableProvider locationDrawableProvider) {
        super(context, syncManager, lastKnownLocationProvider, lastLocationStore, requestQueue, drawableResolver, new geodistance.DistanceCalculator(), locationManagerImpl, routeTracker, serverSettings, locationDrawableProvider);
        this.selection = lastLocationStore;
        this.synchronizer = userDataSynchronizer;
        this.router = tripContext;
        startTracking();
    }

    @Override // app.map.favourites.SuggestionsViewModel
    public final FavouriteListItemModel createSuggestionItem(FavoriteLocation favoriteLocation, String name, SavedLocationType navigationController, String str2, Drawable drawable, double d, String str3, boolean z) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
        Intrinsics.checkNotNullParameter(name, "name");
        // Uses the same id formula as LocationCardProvider: the location's hash times 31 plus the
        // name's hash, wrapping on int overflow.
        Integer itemId = (favoriteLocation.hashCode() * 31) + name.hashCode();
        kotlinx.coroutines.flow.MutableStateFlow menuVisible = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        String str4 = favoriteLocation.tag;
        boolean hasTag = !(str4 == null || kotlin.text.StringsKt.isBlank(str4));
        LastLocationStore selection = this.selection;
        // Kinds map as follows: homeAction is 0, workAction is 11, labelAction is 1, and kinds 2
        // to 10 are always present. With home empty and this location already set as work, neither
        // homeAction nor workAction exists; only workDialogAction does.
        CardActionCallback homeAction = selection.getHome() == null && !Intrinsics.areEqual(selection.getWork(), favoriteLocation) ? new CardActionCallback(this, favoriteLocation, 0) : null;
        CardActionCallback workAction = selection.getWork() == null && !Intrinsics.areEqual(selection.getHome(), favoriteLocation) ? new CardActionCallback(this, favoriteLocation, 11) : null;
        DialogActionCallback homeDialogAction = Intrinsics.areEqual(selection.getHome(), favoriteLocation) ? new DialogActionCallback(this, 0) : null;
        DialogActionCallback workDialogAction = Intrinsics.areEqual(selection.getWork(), favoriteLocation) ? new DialogActionCallback(this, 1) : null;
        CardActionCallback labelAction = favoriteLocation.label != null ? new CardActionCallback(this, favoriteLocation, 1) : null;
        CardActionCallback action2 = new CardActionCallback(this, favoriteLocation, 2);
        CardActionCallback action3 = new CardActionCallback(this, favoriteLocation, 3);
        CardActionCallback action4 = new CardActionCallback(this, favoriteLocation, 4);
        CardActionCallback action5 = new CardActionCallback(this, favoriteLocation, 5);
        CardActionCallback action6 = new CardActionCallback(this, favoriteLocation, 6);
        CardActionCallback action7 = new CardActionCallback(this, favoriteLocation, 7);
        CardActionCallback action8 = new CardActionCallback(this, favoriteLocation, 8);
        CardActionCallback action9 = new CardActionCallback(this, favoriteLocation, 9);
        CardActionCallback action10 = new CardActionCallback(this, favoriteLocation, 10);
        ModelCallbacks firstCallback = new ModelCallbacks(20);
        ModelCallbacks secondCallback = new ModelCallbacks(21);
        Integer tagColorId = favoriteLocation.tagColorId;
        // Unlike LocationCardProvider, action10 fills the 26th slot; the 13th stays null.
        return new FavouriteListItemModel(itemId, name, str2, drawable, d, str3, z, menuVisible, navigationController, tagColorId, hasTag, action2, null, action3, action4, action5, action6, homeAction, workAction, homeDialogAction, workDialogAction, action7, action8, action9, labelAction, action10, firstCallback, secondCallback);
    }

    @Override // app.map.favourites.SuggestionsViewModel
    public final Object loadLocations(kotlin.coroutines.Continuation continuation) {
        // Applies no filter: every repository location is returned in a new list sorted by
        // PoiComparator(0), without suspending.
        List location = this.getLocationRepository().locations.snapshot();
        return kotlin.collections.CollectionsKt.sortedWith(location, new PoiComparator(0));
    }

    @Override // app.map.favourites.SuggestionsViewModel
    public final void setPresenter(PresenterHost presenterHost) {
        // A host that is not a FavouritesCallbacks throws ClassCastException here.
        this.presenter = (FavouritesCallbacks) presenterHost;
    }
}
