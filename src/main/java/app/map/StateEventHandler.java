package app.map;

import alternatives.StateInfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.os.BundleCompat;

import app.flow.FlowStepType;
import app.flow.Step2;
import app.model.FavoriteLocation;
import app.placedetails.DescriptionMode;
import app.route.warning.RouteParcel;
import app.route5.SavedRoute;

import com.welrira.ui.activity.map.MapActivity;
import com.welrira.ui.activity.map.mvvm.ChooseGroupForFavouriteClicked;
import com.welrira.ui.activity.map.mvvm.ChoosingWaypoint;
import com.welrira.ui.activity.map.mvvm.CopyRouteClicked;
import com.welrira.ui.activity.map.mvvm.CurrentLocation;
import com.welrira.ui.activity.map.mvvm.DeleteRouteClicked;
import com.welrira.ui.activity.map.mvvm.EditStoredRouteSelected;
import com.welrira.ui.activity.map.mvvm.MapActivityState;
import com.welrira.ui.activity.map.mvvm.NearbyParkingSearchFlow;
import com.welrira.ui.activity.map.mvvm.NeedSearchBarClearOnBackPressed;
import com.welrira.ui.activity.map.mvvm.NewTappedNotMarkedPoiOrUserPoint;
import com.welrira.ui.activity.map.mvvm.ParkingPaymentView;
import com.welrira.ui.activity.map.mvvm.RemoveFavouriteFromGroupClicked;
import com.welrira.ui.activity.map.mvvm.RenameRouteClicked;
import com.welrira.ui.activity.map.mvvm.RequestedCurrentLocationAccess;
import com.welrira.ui.activity.map.mvvm.RestoreStateWhenMapCreated;
import com.welrira.ui.activity.map.mvvm.RouteClicked;
import com.welrira.ui.activity.map.mvvm.SearchBarClearedOnBackPressed;
import com.welrira.ui.activity.map.mvvm.SearchResultsChanged;
import com.welrira.ui.activity.map.mvvm.SelectedVoiceMatch;
import com.welrira.ui.activity.map.mvvm.SelectedVoiceQuery;
import com.welrira.ui.activity.map.mvvm.StartAddFavouriteFlow;
import com.welrira.ui.activity.map.mvvm.UiFlowMoveToRequired;
import com.welrira.ui.activity.map.mvvm.UiFlowPath;
import com.welrira.ui.activity.map.mvvm.UiFlowPopRequired;
import com.welrira.ui.activity.map.mvvm.UserClickedEditSelectedPointAsPoi;
import com.welrira.ui.activity.map.mvvm.UserClickedRemoveSelectedPointAsPoi;
import com.welrira.ui.activity.map.mvvm.UserClickedSelectedPointAsPoi;
import com.welrira.ui.activity.map.mvvm.WarningInfoVisible;
import com.welrira.ui.activity.menus.fragments.TripPlannerActivity;
import com.welrira.ui.activity.menus.settings.preference.activity.SoundSettingsPreferenceActivity;

import debug.DebugLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;

import app.cache.scope.NcsScope;
import util.StateMaps;

/**
 * The map controller's reactions to one event or state change each, chosen by kind; the matching
 * conditions are {@link EventMatcher} and app.navigation.DefinitionFactory (kinds 20-29). Every
 * kind takes the event and the state snapshot and returns Unit.
 */
public final class StateEventHandler implements Function2 {
    public final MapActivityController controller;
    public final int kind;

    public StateEventHandler(MapActivityController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MapEvent event = (MapEvent) obj;
        StateInfo state = (StateInfo) obj2;
        MapActivityController c = this.controller;
        Map current = state.current;
        switch (this.kind) {
            case 0:
                // While the user picks a waypoint on the map, the add-point action is offered.
                c.geofenceMonitor.setAddPointEnabled(has(current, ChoosingWaypoint.class));
                break;
            case 1:
                c.geofenceMonitor.setWarningVisible(has(current, WarningInfoVisible.class));
                break;
            case 2: {
                // Location access is asked for through the activity (permission and location
                // settings); without an activity the request waits for the next one.
                RequestedCurrentLocationAccess request = (RequestedCurrentLocationAccess) event;
                MapActivity activity = activity(current);
                if (activity != null) {
                    NcsScope.launchInScope(c.scope, Dispatchers.getMain(),
                            (scope, continuation) -> LocationAccessRequesterKt.requestLocationAccess(c, activity,
                                    request, (kotlin.coroutines.Continuation) continuation), 2);
                }
                break;
            }
            case 3: {
                Context context = launcher(current);
                Intent intent = new Intent(context, SoundSettingsPreferenceActivity.class);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                break;
            }
            case 4:
                // No poi editor is reachable from here (see the report); logged only.
                DebugLog.log("MAC eP " + ((UserClickedEditSelectedPointAsPoi) event).getPoint());
                break;
            case 5:
                // OpenTripPlannerSelected: an empty planner; startPlanning adds NEW_TASK itself.
                TripPlannerActivity.startPlanning(launcher(current));
                break;
            case 6: {
                // Same as the saved-route preview's "change" action: the planner edits the stored
                // route and keeps its id.
                SavedRoute route = ((EditStoredRouteSelected) event).getRoute();
                MapActivity activity = activity(current);
                if (route != null && activity != null) {
                    TripPlannerActivity.start(activity, route.getDeclaration(), "action.edit.recent.route",
                            route.getUuid(), false);
                }
                break;
            }
            case 7: {
                // TrackingButtonClicked: back to the user's position, or the no-location notice.
                CurrentLocation location = (CurrentLocation) StateMaps.get(current,
                        Reflection.getOrCreateKotlinClass(CurrentLocation.class));
                MapActivityController.moveToUserLocation(c, location != null ? location.getLocation() : null,
                        true, true, 0);
                break;
            }
            case 8:
                // No poi store is reachable from here (see the report); logged only.
                DebugLog.log("MAC sP " + ((UserClickedSelectedPointAsPoi) event).getLocation());
                break;
            case 9: {
                // The group of a favourite is its tag; without tag and colour it is in no group.
                FavoriteLocation location = ((RemoveFavouriteFromGroupClicked) event).getLocation();
                FavoriteLocation ungrouped = new FavoriteLocation(location.label, new Date(), location.location,
                        location.messageInfo, location.pinned, null, null);
                c.geofenceMonitor.updateFavourite(ungrouped);
                c.onFavoriteChanged(ungrouped, null, true);
                break;
            }
            case 10: {
                // The toast offers undo, which sends RemoveFavouriteFromGroupClicked (kind 9).
                ChooseGroupForFavouriteClicked chosen = (ChooseGroupForFavouriteClicked) event;
                FavoriteLocation added = c.geofenceMonitor.addFavouriteToGroup(chosen.getLocation(),
                        chosen.getGroupName(), chosen.getGroupIndex(), true);
                c.onFavoriteChanged(added, null, true);
                break;
            }
            case 11:
                // No per-place route settings screen is reachable from here (see the report).
                DebugLog.log("MAC cRS");
                break;
            case 12:
                DebugLog.log("MAC rP " + ((UserClickedRemoveSelectedPointAsPoi) event).getPoint());
                break;
            case 13: {
                // Each required path is popped back to its deepest step still on the stack.
                UiFlowPopRequired pop = (UiFlowPopRequired) StateMaps.get(state.added,
                        Reflection.getOrCreateKotlinClass(UiFlowPopRequired.class));
                if (pop != null) {
                    for (UiFlowPath path : pop.getEntries()) {
                        List<FlowStepType> ids = new ArrayList<>();
                        for (Step2 step : path.getPath()) {
                            ids.add(step.stepId);
                        }
                        c.uiFlowManager.popToSteps(ids.toArray(new FlowStepType[0]), false);
                    }
                }
                break;
            }
            case 14: {
                String query = ((SelectedVoiceQuery) event).getQuery();
                if (query != null) {
                    c.onSearchSubmitted(query, null, false);
                }
                break;
            }
            case 15: {
                FavoriteLocation match = ((SelectedVoiceMatch) event).getMatch();
                if (match != null) {
                    c.showPlaceDetails(match);
                }
                break;
            }
            case 16:
                // The warnings panel takes the same data from its own listener (WarningsViewModelImpl).
                DebugLog.log("MAC vWDC");
                break;
            case 17:
                c.updateSelectedPlace(event, state, ((NewTappedNotMarkedPoiOrUserPoint) event).place);
                break;
            case 18:
                // Traffic settings may have changed while the map was in the background.
                c.applyTrafficMode();
                c.updateRouteTrafficMode(state);
                break;
            case 19:
                c.geofenceMonitor.onSearchResults(((SearchResultsChanged) event).getResults());
                break;
            case 20:
                c.startNavigation(((RouteClicked) event).getRoute().getDeclaration());
                break;
            case 21: {
                // A copy is planned as a new route: no stored id is kept.
                SavedRoute route = ((CopyRouteClicked) event).getRoute();
                MapActivity activity = activity(current);
                if (activity != null) {
                    TripPlannerActivity.start(activity, route.getDeclaration(), "action.edit.recent.route", null, false);
                }
                break;
            }
            case 22:
                c.geofenceMonitor.editRouteName(((RenameRouteClicked) event).getRoute());
                break;
            case 23: {
                // A saved route without a stored trip is the last route (see MapViewModel.onRouteClicked).
                SavedRoute route = ((DeleteRouteClicked) event).getRoute();
                if (route != null && route.webTrip == null) {
                    c.lastRouteStore.setCachedRoute(null);
                }
                break;
            }
            case 24:
                c.geofenceMonitor.setOverlayVisible(has(current, ParkingPaymentView.class));
                break;
            case 25: {
                UiFlowMoveToRequired move = (UiFlowMoveToRequired) StateMaps.get(state.added,
                        Reflection.getOrCreateKotlinClass(UiFlowMoveToRequired.class));
                if (move != null) {
                    c.uiFlowManager.enterStep(move.getTarget(), false, kotlin.collections.CollectionsKt.emptyList());
                }
                break;
            }
            case 26: {
                // The route declaration MapActivity.onSaveInstanceState wrote goes back to the route.
                Bundle saved = ((RestoreStateWhenMapCreated) event).getState();
                RouteParcel parcel = saved != null
                        ? BundleCompat.getParcelable(saved, "bundle.route_declaration", RouteParcel.class) : null;
                if (parcel != null) {
                    c.routeManager.onRouteUpdated(parcel.route);
                }
                break;
            }
            case 27:
                // Back with collapsed results: the search bar is emptied, then the request is done.
                c.geofenceMonitor.setSearchFocused(false);
                c.geofenceMonitor.setSearchActive(false);
                c.dispatchEvent(new SearchBarClearedOnBackPressed());
                break;
            case 28:
                c.geofenceMonitor.setSearchActive(has(current, NearbyParkingSearchFlow.class));
                break;
            default: {
                DescriptionMode mode = ((StartAddFavouriteFlow) event).getFlow();
                c.geofenceMonitor.startAddPlace(mode != null ? mode : DescriptionMode.ADD_FAVORITE);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    private static boolean has(Map states, Class type) {
        return states.containsKey(Reflection.getOrCreateKotlinClass(type));
    }

    private static MapActivity activity(Map current) {
        MapActivityState state = (MapActivityState) StateMaps.get(current,
                Reflection.getOrCreateKotlinClass(MapActivityState.class));
        return state != null ? state.activity : null;
    }

    /** The map activity when there is one, else the controller's (application) context. */
    private Context launcher(Map current) {
        MapActivity activity = activity(current);
        return activity != null ? activity : this.controller.context;
    }
}
