/*
 * Builds favourite cards for one search tag. loadLocations returns the saved locations whose tag
 * equals searchText, sorted, and createSuggestionItem wraps one location in a
 * FavouriteListItemModel that carries its action callbacks. Most constructor arguments go straight
 * to SuggestionsViewModel along with a new DistanceCalculator. The selection, synchronizer, router
 * and data source are kept for building cards and loading data, and the presenter is stored later
 * through setPresenter.
 */
package app.favourites.ui;

import savedlocations.SavedLocationType;
import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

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
import app.poi.PoiDataSource;
import app.poi.PoiDataSourceImpl;
import app.presenter.FavouritesCallbacks;
import app.route.tracking.RouteTracker;
import app.config.ServerSettings;
import app.ui2.DrawableResolver;

import kotlin.jvm.internal.Intrinsics;

import location3.LocationManagerImpl;

import trip.TripContext;

public final class LocationCardProvider extends SuggestionsViewModel {
    public FavouritesCallbacks presenter;
    /**
     * While this is null, loadLocations returns an empty list; otherwise it is compared with each
     * tag by equals, so case and spacing must match exactly.
     */
    public String searchText;
    public final LastLocationStore selection;
    public final UserDataSynchronizer synchronizer;
    public final TripContext router;
    public final PoiDataSource dataSource;

    public LocationCardProvider(LastLocationStore lastLocationStore, UserDataSynchronizer userDataSynchronizer, TripContext tripContext, PoiDataSource poiDataSource, Context context, SyncManager syncManager, LastKnownLocationProvider lastKnownLocationProvider, RequestQueue requestQueue, DrawableResolver drawableResolver, DistanceKt distanceKt, LocationManagerImpl locationManagerImpl, RouteTracker routeTracker, ServerSettings serverSettings, LocationDrawableProvider locationDrawableProvider) {
        super(context, syncManager, lastKnownLocationProvider, lastLocationStore, requestQueue, drawableResolver, new geodistance.DistanceCalculator(), locationManagerImpl, routeTracker, serverSettings, locationDrawableProvider);
        this.selection = lastLocationStore;
        this.synchronizer = userDataSynchronizer;
        this.router = tripContext;
        this.dataSource = poiDataSource;
        // Called last, after this class's fields are assigned, so none of them is unset when
        // tracking starts.
        startTracking();
    }

    @Override // app.map.favourites.SuggestionsViewModel
    public final FavouriteListItemModel createSuggestionItem(FavoriteLocation favoriteLocation, String name, SavedLocationType navigationController, String str2, Drawable drawable, double d, String str3, boolean z) {
        Intrinsics.checkNotNullParameter(favoriteLocation, "location");
        Intrinsics.checkNotNullParameter(name, "name");
        // Mixes the two hash codes in int arithmetic that wraps on overflow; for example, hashes 2
        // and 5 give 2*31+5 = 67, and equal locations with equal names get equal ids.
        Integer itemId = (favoriteLocation.hashCode() * 31) + name.hashCode();
        kotlinx.coroutines.flow.MutableStateFlow menuVisible = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        String str4 = favoriteLocation.tag;
        // hasTag is false for a null tag and for a tag that is empty or only whitespace.
        boolean hasTag = !(str4 == null || kotlin.text.StringsKt.isBlank(str4));
        LastLocationStore selection = this.selection;
        // A home or work action is offered only while that slot is empty and the location is not
        // already in the other slot; a dialog action appears only when the location already fills
        // that slot. For example, with no home set and this location as work, there is no
        // homeAction, no workAction and only a workDialogAction.
        CardAction homeAction = selection.getHome() == null && !Intrinsics.areEqual(selection.getWork(), favoriteLocation) ? new CardAction(this, favoriteLocation, 0) : null;
        CardAction workAction = selection.getWork() == null && !Intrinsics.areEqual(selection.getHome(), favoriteLocation) ? new CardAction(this, favoriteLocation, 9) : null;
        RouteDialogAction homeDialogAction = Intrinsics.areEqual(selection.getHome(), favoriteLocation) ? new RouteDialogAction(this, 0) : null;
        RouteDialogAction workDialogAction = Intrinsics.areEqual(selection.getWork(), favoriteLocation) ? new RouteDialogAction(this, 1) : null;
        // labelAction exists only when the location has a label.
        CardAction labelAction = favoriteLocation.label != null ? new CardAction(this, favoriteLocation, 10) : null;
        CardAction action1 = new CardAction(this, favoriteLocation, 1);
        CardAction action2 = new CardAction(this, favoriteLocation, 2);
        CardAction action3 = new CardAction(this, favoriteLocation, 3);
        CardAction action4 = new CardAction(this, favoriteLocation, 4);
        CardAction action5 = new CardAction(this, favoriteLocation, 5);
        CardAction action6 = new CardAction(this, favoriteLocation, 6);
        CardAction action7 = new CardAction(this, favoriteLocation, 7);
        CardAction action8 = new CardAction(this, favoriteLocation, 8);
        ModelCallbacks firstCallback = new ModelCallbacks(17);
        ModelCallbacks secondCallback = new ModelCallbacks(18);
        Integer tagColorId = favoriteLocation.tagColorId;
        // Argument order matters here: action1 is the 12th argument, the 13th and 26th are null,
        // and the two ModelCallbacks come last. LocationListProvider fills the 26th slot with a
        // tenth action.
        return new FavouriteListItemModel(itemId, name, str2, drawable, d, str3, z, menuVisible, navigationController, tagColorId, hasTag, action1, null, action2, action3, action4, action5, homeAction, workAction, homeDialogAction, workDialogAction, action6, action7, action8, labelAction, null, firstCallback, secondCallback);
    }

    @Override // app.map.favourites.SuggestionsViewModel
    public final Object loadLocations(kotlin.coroutines.Continuation continuation) {
        // Returns the list directly instead of suspending.
        String str = this.searchText;
        if (str != null) {
            PoiDataSourceImpl source = (PoiDataSourceImpl) this.dataSource;
            // Works on a snapshot of the repository; the casts to PoiDataSourceImpl and ArrayList
            // throw ClassCastException for any other implementation.
            ArrayList all = (ArrayList) source.repository.locations.snapshot();
            ArrayList matching = new ArrayList<>();
            for (Object item : all) {
                // Requires an exact tag match; a location with a null tag never matches, because
                // searchText is non-null on this path.
                if (Intrinsics.areEqual(((FavoriteLocation) item).tag, str)) {
                    matching.add(item);
                }
            }
            // Returns a sorted copy ordered by PoiComparator(0), the same ordering that
            // LocationListProvider uses.
            return kotlin.collections.CollectionsKt.sortedWith(matching, new PoiComparator(0));
        }
        return kotlin.collections.EmptyList.INSTANCE;
    }

    @Override // app.map.favourites.SuggestionsViewModel
    public final void setPresenter(PresenterHost presenterHost) {
        // A host that is not a FavouritesCallbacks throws ClassCastException here, before any card
        // action runs.
        this.presenter = (FavouritesCallbacks) presenterHost;
    }

    /** The home/work favourite buttons presenter attached to this provider (FavouriteButtonsViewModel.attach). */
    public app.map.favourites.FavouriteButtonsPresenter buttonsPresenter;

    /** The list of favourite cards shown in the selected tab (the view model's state list). */
    public final androidx.compose.runtime.snapshots.SnapshotStateList selectedTabState = getState();
}
