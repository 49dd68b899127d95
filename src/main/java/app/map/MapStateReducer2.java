/*
 * Applies one map UI event to a state map keyed by Kotlin class and changes it in place.
 * reduceEvent picks a branch by the event's type. It writes entries through FlowMigration.putState
 * and putInstanceByType and removes entries by class key. clearAddFavouriteState is shared by the
 * two branches that end the add-favourite flow. Location and position events return before
 * anything is logged, and an event that matches no branch leaves the map unchanged.
 */
package app.map;

import actions.ActionParser;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.map.navigation.MapTab;
import app.map.navigation.SheetValue;
import app.map3.MapMode;
import com.welrira.ui.activity.map.mvvm.AddFavoriteFlow;
import com.welrira.ui.activity.map.mvvm.AddSelectedPointAsHome;
import com.welrira.ui.activity.map.mvvm.AddSelectedPointAsWork;
import com.welrira.ui.activity.map.mvvm.ChangedCurrentLocation;
import com.welrira.ui.activity.map.mvvm.CollapsedPlaceDescription;
import com.welrira.ui.activity.map.mvvm.EditFavoriteFlow;
import com.welrira.ui.activity.map.mvvm.EditFavouriteNameFlow;
import com.welrira.ui.activity.map.mvvm.EditFavouriteNameFlowClose;
import com.welrira.ui.activity.map.mvvm.EndAddFavouriteFlow;
import com.welrira.ui.activity.map.mvvm.EndAddFavouriteFlowBackToFavourites;
import com.welrira.ui.activity.map.mvvm.ExpandedPlaceDescription;
import com.welrira.ui.activity.map.mvvm.InitialCameraView;
import com.welrira.ui.activity.map.mvvm.MainNavigationSheetState;
import com.welrira.ui.activity.map.mvvm.MapActivityStartedInBrowsingMode;
import com.welrira.ui.activity.map.mvvm.MapActivityStartedInNavigationMode;
import com.welrira.ui.activity.map.mvvm.MapActivityStartedOnFavoriteLayout;
import com.welrira.ui.activity.map.mvvm.MapActivityStartedOnRecentlyUsedLayout;
import com.welrira.ui.activity.map.mvvm.MapLayoutMode;
import com.welrira.ui.activity.map.mvvm.MapOverlayLayoutChanged;
import com.welrira.ui.activity.map.mvvm.NeedSearchBarClearOnBackPressed;
import com.welrira.ui.activity.map.mvvm.PlaceMarked;
import com.welrira.ui.activity.map.mvvm.PositionUpdated;
import com.welrira.ui.activity.map.mvvm.RouteLoadingInfoVisible;
import com.welrira.ui.activity.map.mvvm.SearchIsActive;
import com.welrira.ui.activity.map.mvvm.SelectedMainNavigationTab;
import com.welrira.ui.activity.map.mvvm.SelectedPlace;
import com.welrira.ui.activity.map.mvvm.StartAddFavouriteFlow;
import com.welrira.ui.activity.map.mvvm.UserSaveFavouriteName;

import java.util.HashMap;

import flow.FlowMigration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import debug.DebugLog;

public final class MapStateReducer2 {
    /**
     * Returns nothing; the only result is the change to currentState. Both arguments must be
     * non-null, or checkNotNullParameter throws.
     */
    public static void reduceEvent(MapEvent event, HashMap currentState) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(currentState, "currentState");
        // These two event types return at once, before the debug log, so they neither log nor
        // change the state.
        if (event instanceof ChangedCurrentLocation) {
            return;
        }
        if (event instanceof PositionUpdated) {
            return;
        }
        ReleaseLog log = ReleaseLogHolder.INSTANCE;
        DebugLog.log("TMSR cEH " + event);
        if (event instanceof MapOverlayLayoutChanged) {
            // The event already carries the MapLayoutMode to store, so it is stored as it is.
            FlowMigration.putState(currentState, ((MapOverlayLayoutChanged) event).layoutMode);
            return;
        } else if (event instanceof MapActivityStartedInNavigationMode) {
            FlowMigration.putState(currentState, new MapLayoutMode(MapMode.NAVIGATION));
            return;
        } else if (event instanceof MapActivityStartedInBrowsingMode) {
            // InitialCameraView is added only when the state has neither a SelectedPlace nor a
            // SearchIsActive entry. The favourite and recently-used starts below apply the same
            // rule.
            if (!currentState.containsKey(Reflection.getOrCreateKotlinClass(SelectedPlace.class)) && !currentState.containsKey(Reflection.getOrCreateKotlinClass(SearchIsActive.class))) {
                FlowMigration.putInstanceByType(currentState, InitialCameraView.INSTANCE);
            }
            FlowMigration.putState(currentState, new MapLayoutMode(MapMode.MAP));
            return;
        } else if (event instanceof StartAddFavouriteFlow) {
            // The current mode, or null when no MapLayoutMode entry exists, goes into the new
            // AddFavoriteFlow. The layout is forced to MAP only when a mode was present. Example:
            // from FAVOURITES, the state gets AddFavoriteFlow(FAVOURITES) and MapLayoutMode(MAP).
            MapLayoutMode value = (MapLayoutMode) FlowMigration.getByKClass(currentState, Reflection.getOrCreateKotlinClass(MapLayoutMode.class));
            MapMode currentLayoutMode = value != null ? value.mode : null;
            if (currentLayoutMode != null) {
                FlowMigration.putState(currentState, new MapLayoutMode(MapMode.MAP));
            }
            FlowMigration.putInstanceByType(currentState, new AddFavoriteFlow(currentLayoutMode));
            return;
        } else if (event instanceof EditFavouriteNameFlowClose) {
            // Closing the name editor and saving the name are handled alike: both just drop the
            // EditFavoriteFlow entry.
            currentState.remove(Reflection.getOrCreateKotlinClass(EditFavoriteFlow.class));
            return;
        } else if (event instanceof UserSaveFavouriteName) {
            currentState.remove(Reflection.getOrCreateKotlinClass(EditFavoriteFlow.class));
            return;
        } else if (event instanceof EndAddFavouriteFlowBackToFavourites) {
            clearAddFavouriteState(currentState);
            AddFavoriteFlow setFavoriteFlowData = (AddFavoriteFlow) FlowMigration.getByKClass(currentState, Reflection.getOrCreateKotlinClass(AddFavoriteFlow.class));
            MapMode previousLayoutMode = setFavoriteFlowData != null ? setFavoriteFlowData.getFavorite() : null;
            // A layout mode is written back only when an AddFavoriteFlow entry is found and yields
            // a non-null mode. Otherwise the layout is left as it is.
            if (previousLayoutMode != null) {
                FlowMigration.putState(currentState, new MapLayoutMode(previousLayoutMode));
            }
            return;
        } else if (event instanceof EditFavouriteNameFlow) {
            // The stored EditFavoriteFlow carries the event's location.
            FlowMigration.putState(currentState, new EditFavoriteFlow(((EditFavouriteNameFlow) event).getLocation()));
            return;
        } else if (event instanceof EndAddFavouriteFlow) {
            clearAddFavouriteState(currentState);
            return;
        } else if (event instanceof MapActivityStartedOnFavoriteLayout) {
            if (!currentState.containsKey(Reflection.getOrCreateKotlinClass(SelectedPlace.class)) && !currentState.containsKey(Reflection.getOrCreateKotlinClass(SearchIsActive.class))) {
                FlowMigration.putInstanceByType(currentState, InitialCameraView.INSTANCE);
            }
            // Unlike the recently-used start below, this branch expands the sheet and leaves any
            // RouteLoadingInfoVisible entry in place.
            FlowMigration.putState(currentState, new MapLayoutMode(MapMode.FAVOURITES));
            FlowMigration.putState(currentState, new SelectedMainNavigationTab(MapTab.Favourites));
            FlowMigration.putState(currentState, new MainNavigationSheetState(SheetValue.Expanded));
            return;
        } else if (event instanceof MapActivityStartedOnRecentlyUsedLayout) {
            if (!currentState.containsKey(Reflection.getOrCreateKotlinClass(SelectedPlace.class)) && !currentState.containsKey(Reflection.getOrCreateKotlinClass(SearchIsActive.class))) {
                FlowMigration.putInstanceByType(currentState, InitialCameraView.INSTANCE);
            }
            FlowMigration.putState(currentState, new MapLayoutMode(MapMode.RECENTLY_USED));
            FlowMigration.putState(currentState, new SelectedMainNavigationTab(MapTab.Home));
            FlowMigration.putState(currentState, new MainNavigationSheetState(SheetValue.Peeked));
            // This is the only start branch that removes the route-loading info entry.
            currentState.remove(Reflection.getOrCreateKotlinClass(RouteLoadingInfoVisible.class));
            return;
        } else if (event instanceof AddSelectedPointAsHome) {
            return;
        } else if (event instanceof AddSelectedPointAsWork) {
        }
    }

    /**
     * Ends the add-favourite flow. It sets NeedSearchBarClearOnBackPressed, passes the collapsed
     * and expanded place description and PlaceMarked classes to ActionParser.removeInstances, and
     * removes the AddFavoriteFlow entry. EndAddFavouriteFlow and
     * EndAddFavouriteFlowBackToFavourites both call it.
     */
    public static void clearAddFavouriteState(HashMap map) {
        FlowMigration.putInstanceByType(map, NeedSearchBarClearOnBackPressed.INSTANCE);
        ActionParser.removeInstances(new kotlin.jvm.internal.ReflectionFactory(), CollapsedPlaceDescription.class, map, ExpandedPlaceDescription.class, PlaceMarked.class);
        map.remove(Reflection.getOrCreateKotlinClass(AddFavoriteFlow.class));
    }
}
