/*
 * Reacts to map screen events by reading a snapshot of active map states and driving the
 * controller, renderer and UI presenters it holds. Each instance is built with an integer id that
 * picks a single behaviour inside invoke, so one class serves as many separate two-argument
 * handlers sharing the same MapActivityController. State is read from StateInfo maps keyed by
 * KClass, where the presence of a key means that state is active; current holds the full snapshot
 * while added, removed and changed describe the latest transition. Most branches return Unit and
 * act only through side effects, often dispatching a follow-up event back into the controller,
 * while ids 15, 18 and 20 return a Boolean computed from the transition maps.
 */
package app.map;

import alternatives.NavigationSettingsMarker;
import alternatives.NavigationStartData;
import alternatives.NavigationView;
import alternatives.StateInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Looper;
import app.cache.scope.NcsScope;
import app.compose.SwitchCallback;
import app.compose.SwitchMatcher;
import app.core2.DayNightManager;
import app.dashboard.ui.AppUtils;
import app.debug.DebugLog;
import app.flow.Flavor;
import app.flow.UiFlowManager;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.map3.BubbleEntranceAnimation;
import app.map3.MapContextMenuPresenter;
import app.map3.MapMode;
import app.model.FavoriteLocation;
import app.model.LocationFix;
import app.model.LocationList;
import app.model.PointRecord;
import app.model.RouteRequest;
import app.model.UserLocations;
import app.model.Waypoint;
import app.navigation.PredicateAdapter;
import app.permission.HideRunnable;
import app.permission.ServiceBoundActivity;
import app.placedetails.LocationViewModel;
import app.placedetails.PlaceDetailsDefaults;
import app.presenter.GeofenceMonitor;
import app.route.warning.RouteResult;
import app.route5.RouteRestorer;
import app.search2.SearchBarController;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey;
import app.tiles.MapLeftEventSource;
import app.ui.dialog.FavoriteEditDialog;
import camera.Padding;
import com.welrira.net.protocol.objects.PoiFilters;
import com.welrira.ui.activity.map.MapActivity;
import com.welrira.ui.activity.map.mvvm.AddFavoriteFlow;
import com.welrira.ui.activity.map.mvvm.AddToFavoriteContextMenuOptionSelected;
import com.welrira.ui.activity.map.mvvm.BackPressed;
import com.welrira.ui.activity.map.mvvm.BubbleMenuMapRepairConfirmationDialog;
import com.welrira.ui.activity.map.mvvm.BubbleMenuMapRepairReported;
import com.welrira.ui.activity.map.mvvm.CBMapRepairReportConfirmationDialog;
import com.welrira.ui.activity.map.mvvm.CBReportConfirmationDialog;
import com.welrira.ui.activity.map.mvvm.CbMenuItemSelected;
import com.welrira.ui.activity.map.mvvm.CbRecordVoiceNote;
import com.welrira.ui.activity.map.mvvm.CbVoiceNoteAdded;
import com.welrira.ui.activity.map.mvvm.ChangeSelectedPlace;
import com.welrira.ui.activity.map.mvvm.ChangedBubbleMenuReportingLocation;
import com.welrira.ui.activity.map.mvvm.ChangedCurrentLocation;
import com.welrira.ui.activity.map.mvvm.ChoosingWaypoint;
import com.welrira.ui.activity.map.mvvm.CollapsedPlaceDescription;
import com.welrira.ui.activity.map.mvvm.CollapsedSearchResults;
import com.welrira.ui.activity.map.mvvm.DetailingForPlanner;
import com.welrira.ui.activity.map.mvvm.DontLoseSearchResults;
import com.welrira.ui.activity.map.mvvm.EndAddFavouriteFlowBackToFavourites;
import com.welrira.ui.activity.map.mvvm.ExpandedPlaceDescription;
import com.welrira.ui.activity.map.mvvm.ExpandedSearchResults;
import com.welrira.ui.activity.map.mvvm.FocusedOnAUserLocation;
import com.welrira.ui.activity.map.mvvm.InitiatedRestoreMode;
import com.welrira.ui.activity.map.mvvm.InitiatingNavigation;
import com.welrira.ui.activity.map.mvvm.LongTapActionsExecuted;
import com.welrira.ui.activity.map.mvvm.MapActivityState;
import com.welrira.ui.activity.map.mvvm.MapLayoutMode;
import com.welrira.ui.activity.map.mvvm.NearbyParkingSearchFlow;
import com.welrira.ui.activity.map.mvvm.NewLongTappedNotSelectedPlace;
import com.welrira.ui.activity.map.mvvm.NewTappedNotMarkedPoiOrUserPoint;
import com.welrira.ui.activity.map.mvvm.OnMapTappedWaypoint;
import com.welrira.ui.activity.map.mvvm.OnPlaceDescriptionRefreshed;
import com.welrira.ui.activity.map.mvvm.OngoingNavigationInfoVisible;
import com.welrira.ui.activity.map.mvvm.PoiAlongRouteChosen;
import com.welrira.ui.activity.map.mvvm.ReceivedSingleInitialRoute;
import com.welrira.ui.activity.map.mvvm.RemoveSelectedPointFromRoute;
import com.welrira.ui.activity.map.mvvm.ReturnDetailsForPlanner;
import com.welrira.ui.activity.map.mvvm.RouteEndSearchFlowNavigate;
import com.welrira.ui.activity.map.mvvm.RouteLoadingInfoVisible;
import com.welrira.ui.activity.map.mvvm.RouteTracking;
import com.welrira.ui.activity.map.mvvm.SearchResultExplored;
import com.welrira.ui.activity.map.mvvm.SelectedNavigateToFromFavorites;
import com.welrira.ui.activity.map.mvvm.SelectedNavigateToFromMap;
import com.welrira.ui.activity.map.mvvm.SelectedPlace;
import com.welrira.ui.activity.map.mvvm.SelectedPlaceChanged;
import com.welrira.ui.activity.map.mvvm.ShouldMoveToUserLocation;
import com.welrira.ui.activity.map.mvvm.SingularSearchResultExplored;
import com.welrira.ui.activity.map.mvvm.StartNavigationWithoutPlanner;
import com.welrira.ui.activity.map.mvvm.StartingAlternativesVisible;
import com.welrira.ui.activity.map.mvvm.TappedMapPosition;
import com.welrira.ui.activity.map.mvvm.TappedScreenPosition;
import com.welrira.ui.activity.map.mvvm.ThemeState;
import com.welrira.ui.activity.map.mvvm.Tracking2D;
import com.welrira.ui.activity.map.mvvm.Tracking3D;
import com.welrira.ui.activity.map.mvvm.UserClickedNavigateTo;
import com.welrira.ui.activity.map.mvvm.UserClickedRemoveFavouriteLocation;
import com.welrira.ui.activity.map.mvvm.UserLocationAvailable;
import com.welrira.ui.activity.map.mvvm.UserTappedWarningInfo;
import com.welrira.ui.activity.map.mvvm.VisiblePlacesUpdated;
import com.welrira.ui.activity.map.mvvm.VoiceNoteAdded;
import com.welrira.ui.activity.map.mvvm.WarningInfoVisible;
import com.welrira.ui.activity.map.mvvm.WarningPending;
import com.welrira.ui.activity.map.mvvm.WaypointIndexAlongRoute;
import features.FeatureIterator;
import geo.Coordinate;
import geo.FixedCoordinate;
import geo.Point2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import location3.LocationManagerImpl;
import registration.RegistrationLambda;
import report.ReportType;
import trip.TripAlternativesMode;
import trip.TripContext;
import trip.TripOptions;
import widgets.WidgetUpdater;

/**
 * Implements Function2 so an instance can be passed wherever a handler taking an event and a
 * StateInfo is expected; the controller is never replaced after construction.
 */
public final class MapStateReducer implements Function2 {
    /**
     * Selects the branch run by invoke: 0 to 28 map to their own cases, and any other value,
     * negative ones included, falls through to the add-to-favourites default branch.
     */
    public final int id;
    /**
     * Shared controller every branch reads services from and dispatches follow-up events into.
     */
    public final MapActivityController viewModel;

    public MapStateReducer(MapActivityController mapActivityController, int id) {
        this.id = id;
        this.viewModel = mapActivityController;
    }

    /**
     * Takes a MapEvent and a StateInfo; every branch first rejects a null argument of either kind
     * via checkNotNullParameter, which throws before any side effect happens.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Reused as the false result of the predicate branches 15, 18 and 20.
        Boolean bool = Boolean.FALSE;
        // These locals start null and are filled only by the branches that need them: num in case
        // 6, mapActivity in cases 19 and 22, coordinate in case 13 and fixedCoordinate in case 9;
        // a branch that skips the assignment passes the null on.
        Integer num = null;
        MapActivity mapActivity = null;
        Coordinate coordinate = null;
        FixedCoordinate fixedCoordinate = null;
        // Only the id decides the branch; the event's runtime type is checked or cast inside the
        // branch, so pairing an id with the wrong event type ends in a ClassCastException.
        switch (this.id) {
            // Turns the overlay on, ignoring both arguments.
            case 0:
                MapEvent event = (MapEvent) obj;
                StateInfo s2 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(s2, "<unused var>");
                this.viewModel.mapController.setOverlayVisible(true);
                return Unit.INSTANCE;
            // Handles a navigate-to request; the event must be a UserClickedNavigateTo, and the
            // destination event dispatched depends on which flow is active in the current state.
            case 1:
                MapEvent event2 = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event2, "event");
                Intrinsics.checkNotNullParameter(stateInfo, "stateInfo");
                UserClickedNavigateTo userClickedNavigateTo2 = (UserClickedNavigateTo) event2;
                MapActivityController mapActivityController = this.viewModel;
                mapActivityController.getClass();
                KClass parkingFlowKey = Reflection.getOrCreateKotlinClass(NearbyParkingSearchFlow.class);
                Map map = stateInfo.current;
                // A nearby parking search takes priority over the layout mode: a route request is
                // built at once and handed off instead of going through the favourites or map
                // navigation events.
                if (map.containsKey(parkingFlowKey)) {
                    TripContext tripContext = mapActivityController.tripContext;
                    TripOptions tripOptions = new TripOptions(tripContext);
                    // Alternatives are switched off for this request, so the route built from the
                    // parking result is a single route.
                    tripOptions.alternativesMode = TripAlternativesMode.NEVER;
                    // The request combines the tapped waypoint with the route types taken from the
                    // navigation settings' remote data.
                    RouteRequest createRequest = tripOptions.createRequest(userClickedNavigateTo2.getLocation().location, mapActivityController.navigationController.settingsRepository.remoteData.getRouteTypes());
                    mapActivityController.dispatchEvent(new RouteEndSearchFlowNavigate(createRequest));
                } else {
                    MapLayoutMode mapLayoutMode = (MapLayoutMode) AppUtils.getByKClass(map, Reflection.getOrCreateKotlinClass(MapLayoutMode.class));
                    // A missing MapLayoutMode compares as null, so it falls into the map branch;
                    // only an explicit FAVOURITES mode picks the favourites event.
                    if ((mapLayoutMode != null ? mapLayoutMode.mode : null) == MapMode.FAVOURITES) {
                        WidgetUpdater widgetUpdater = mapActivityController.searchBarController;
                        ((SearchBarController) widgetUpdater).awaitSearchEnabled();
                        Waypoint createRequest2 = userClickedNavigateTo2.getLocation().location;
                        Intrinsics.checkNotNullExpressionValue(createRequest2, "getLocation(...)");
                        mapActivityController.dispatchEvent(new SelectedNavigateToFromFavorites(createRequest2));
                    } else {
                        WidgetUpdater widgetUpdater2 = mapActivityController.searchBarController;
                        ((SearchBarController) widgetUpdater2).awaitSearchEnabled();
                        Waypoint createRequest3 = userClickedNavigateTo2.getLocation().location;
                        Intrinsics.checkNotNullExpressionValue(createRequest3, "getLocation(...)");
                        mapActivityController.dispatchEvent(new SelectedNavigateToFromMap(createRequest3));
                    }
                }
                return Unit.INSTANCE;
            // Turns the overlay off, ignoring both arguments; id 4 does the same.
            case 2:
                MapEvent event3 = (MapEvent) obj;
                StateInfo s3 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event3, "<unused var>");
                Intrinsics.checkNotNullParameter(s3, "<unused var>");
                this.viewModel.mapController.setOverlayVisible(false);
                return Unit.INSTANCE;
            // The tap marker is removed before LongTapActionsExecuted is dispatched, so any
            // handler reacting to that event already sees the marker gone.
            case 3:
                MapEvent event4 = (MapEvent) obj;
                StateInfo s4 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event4, "<unused var>");
                Intrinsics.checkNotNullParameter(s4, "<unused var>");
                MapActivityController mapActivityController2 = this.viewModel;
                mapActivityController2.mapRenderer.removeTapMarker();
                mapActivityController2.dispatchEvent(new LongTapActionsExecuted());
                return Unit.INSTANCE;
            case 4:
                MapEvent event5 = (MapEvent) obj;
                StateInfo s5 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event5, "<unused var>");
                Intrinsics.checkNotNullParameter(s5, "<unused var>");
                this.viewModel.mapController.setOverlayVisible(false);
                return Unit.INSTANCE;
            // Mirrors the expanded state of the place description onto the map controller: true
            // only while ExpandedPlaceDescription is in the current snapshot, false otherwise.
            case 5:
                MapEvent event6 = (MapEvent) obj;
                StateInfo s6 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event6, "<unused var>");
                Intrinsics.checkNotNullParameter(s6, "stateInfo");
                GeofenceMonitor geofenceMonitor = this.viewModel.mapController;
                KClass expandedDescriptionKey = Reflection.getOrCreateKotlinClass(ExpandedPlaceDescription.class);
                geofenceMonitor.setPlaceDescriptionExpanded(s6.current.containsKey(expandedDescriptionKey));
                return Unit.INSTANCE;
            // Handles removing a favourite; the event must be a
            // UserClickedRemoveFavouriteLocation.
            case 6:
                MapEvent event7 = (MapEvent) obj;
                StateInfo stateInfo2 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event7, "event");
                Intrinsics.checkNotNullParameter(stateInfo2, "stateInfo");
                MapActivityController mapActivityController3 = this.viewModel;
                mapActivityController3.getClass();
                KClass activityStateKey = Reflection.getOrCreateKotlinClass(MapActivityState.class);
                Map map2 = stateInfo2.current;
                MapActivityState mapActivityState = (MapActivityState) AppUtils.getByKClass(map2, activityStateKey);
                if (mapActivityState != null) {
                    ServiceBoundActivity serviceBoundActivity = mapActivityState.activity;
                    // Runs only when an activity is present and it reports a non-null context
                    // service; otherwise nothing is changed and no event is dispatched.
                    if (!(serviceBoundActivity == null || serviceBoundActivity.getContextService() == null)) {
                        // handleLocationTap returns the favourite to show next, or null; the place
                        // menu is hidden in either case.
                        FavoriteLocation favorite = mapActivityController3.handleLocationTap(((UserClickedRemoveFavouriteLocation) event7).getLocation());
                        mapActivityController3.mapController.hidePlaceMenu();
                        // The location view model is updated only for a non-null favourite; the
                        // waypoint index is passed when WaypointIndexAlongRoute is active,
                        // otherwise num stays null.
                        if (favorite != null) {
                            WaypointIndexAlongRoute waypointIndexAlongRoute = (WaypointIndexAlongRoute) AppUtils.getByKClass(map2, Reflection.getOrCreateKotlinClass(WaypointIndexAlongRoute.class));
                            if (waypointIndexAlongRoute != null) {
                                num = waypointIndexAlongRoute.getIndex();
                            }
                            ((LocationViewModel) mapActivityController3.locationViewModel).setLocation(favorite, num);
                        }
                        // Markers are redrawn from the location finder's current list, and skipped
                        // when that list is null.
                        List routePoints = mapActivityController3.locationFinder.getLocations();
                        if (routePoints != null) {
                            SwitchCallback callback = new SwitchCallback(routePoints, 19);
                            mapActivityController3.mapRenderer.updateMarkers(callback);
                        }
                        // ChangeSelectedPlace is dispatched even when favorite is null, so the
                        // selection can be cleared through the same event.
                        mapActivityController3.dispatchEvent(new ChangeSelectedPlace(favorite));
                        // If an add-favourite flow is active it is ended with a null location,
                        // returning to the favourites view after the removal.
                        if (map2.containsKey(Reflection.getOrCreateKotlinClass(AddFavoriteFlow.class))) {
                            mapActivityController3.dispatchEvent(new EndAddFavouriteFlowBackToFavourites(null));
                        }
                    }
                }
                return Unit.INSTANCE;
            // Only dispatches VisiblePlacesUpdated, ignoring both arguments.
            case 7:
                MapEvent event8 = (MapEvent) obj;
                StateInfo s7 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event8, "<unused var>");
                Intrinsics.checkNotNullParameter(s7, "<unused var>");
                VisiblePlacesUpdated visiblePlacesUpdated = new VisiblePlacesUpdated();
                this.viewModel.dispatchEvent(visiblePlacesUpdated);
                return Unit.INSTANCE;
            // Sets the map screen up: registers the controller as a listener with the renderer,
            // lifecycle hook, day-night manager, listener holder and context menu presenter, then
            // applies display settings from preferences and the current state.
            case 8:
                MapEvent event9 = (MapEvent) obj;
                StateInfo s8 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event9, "<unused var>");
                Intrinsics.checkNotNullParameter(s8, "s");
                MapActivityController mapActivityController4 = this.viewModel;
                NavigationView navigationView = mapActivityController4.mapRenderer;
                navigationView.registerListener(mapActivityController4);
                mapActivityController4.lifecycleHook.register(mapActivityController4);
                DayNightManager dayNightManager = mapActivityController4.dayNightManager;
                dayNightManager.addListener(mapActivityController4);
                // Fullscreen is the inverse of the NIGHT_VISION preference: with night vision on,
                // fullscreen is turned off.
                mapActivityController4.layoutController.setFullscreen(!dayNightManager.settings.getBoolean(app.settings.prefs.SettingKey2.NIGHT_VISION));
                mapActivityController4.listenerHolder.listeners.add(mapActivityController4);
                ((MapContextMenuPresenter) mapActivityController4.contextMenuPresenter).listeners.add(mapActivityController4);
                // The four navigation-info states whose presence changes how the traffic layer is
                // set.
                List navigationInfoStates = kotlin.collections.CollectionsKt.listOf(new MapState[]{OngoingNavigationInfoVisible.INSTANCE, StartingAlternativesVisible.INSTANCE, InitiatingNavigation.INSTANCE, RouteLoadingInfoVisible.INSTANCE});
                boolean isEmpty = navigationInfoStates.isEmpty();
                Map map3 = s8.current;
                PreferenceStore preferenceStore = mapActivityController4.settings;
                if (isEmpty) {
                    navigationView.setTrafficVisible(preferenceStore.getBoolean(app.settings.prefs.SettingKey2.SHOW_TRAFFIC));
                } else {
                    // Stops at the first of the four states found in the current snapshot and lets
                    // the controller update traffic from settings; if none is present the loop
                    // runs out and traffic visibility is set straight from SHOW_TRAFFIC.
                    Iterator it = navigationInfoStates.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            navigationView.setTrafficVisible(preferenceStore.getBoolean(app.settings.prefs.SettingKey2.SHOW_TRAFFIC));
                            break;
                        }
                        Class<?> cls = ((MapState) it.next()).getClass();
                        if (map3.containsKey(Reflection.getOrCreateKotlinClass(cls))) {
                            mapActivityController4.updateTrafficLayerFromSettings();
                            break;
                        }
                    }
                }
                // Zoom buttons follow the PREF_MAP_ZOOM_IN_OUT_BUTTONS preference on every run of
                // this branch.
                mapActivityController4.mapController.setZoomButtonsVisible(preferenceStore.getBoolean(app.settings.prefs.SettingKey2.PREF_MAP_ZOOM_IN_OUT_BUTTONS));
                // Applies only while detailing for the planner with neither collapsed search
                // results nor a singular explored result; in that case the visible places are
                // cleared and the camera is moved to the user.
                if (map3.containsKey(Reflection.getOrCreateKotlinClass(DetailingForPlanner.class)) && !map3.containsKey(Reflection.getOrCreateKotlinClass(CollapsedSearchResults.class)) && !map3.containsKey(Reflection.getOrCreateKotlinClass(SingularSearchResultExplored.class))) {
                    navigationView.showPlaces(kotlin.collections.EmptyList.INSTANCE);
                    FixedCoordinate coordinate2 = conversions.FeatureIterator.fromLocation(((LocationManagerImpl) mapActivityController4.locationManager).getLocation());
                    // When the location manager has no location to convert, the places are still
                    // cleared but the camera is left where it is.
                    if (coordinate2 != null) {
                        Padding padding = mapActivityController4.mapController.computePadding(true);
                        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                        DebugLog.log("MAC hMCSA showLocation");
                        // Zoom 13 is fixed here, with padding computed by the map controller for
                        // the planner view.
                        navigationView.showLocation(padding, coordinate2, 13.0d);
                    }
                }
                return Unit.INSTANCE;
            // Keeps the user-location indicator in sync and, when asked to move to the user,
            // points the camera according to the tracking mode.
            case 9:
                MapEvent e5 = (MapEvent) obj;
                StateInfo s9 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(e5, "e");
                Intrinsics.checkNotNullParameter(s9, "s");
                MapActivityController mapActivityController5 = this.viewModel;
                mapActivityController5.getClass();
                KClass locationAvailableKey = Reflection.getOrCreateKotlinClass(UserLocationAvailable.class);
                Map map4 = s9.added;
                GeofenceMonitor geofenceMonitor2 = mapActivityController5.mapController;
                // Reads added, not current, so the flag is true only on the transition that adds
                // UserLocationAvailable and false on every other call.
                geofenceMonitor2.setUserLocationAvailable(map4.containsKey(locationAvailableKey));
                KClass moveToUserKey = Reflection.getOrCreateKotlinClass(ShouldMoveToUserLocation.class);
                Map map5 = s9.current;
                if (map5.containsKey(moveToUserKey)) {
                    Padding padding2 = geofenceMonitor2.getPadding();
                    // The camera only moves for a ChangedCurrentLocation event while
                    // ShouldMoveToUserLocation is active; any other event leaves the camera
                    // unchanged and dispatches nothing.
                    if (e5 instanceof ChangedCurrentLocation) {
                        boolean containsKey2 = map5.containsKey(Reflection.getOrCreateKotlinClass(Tracking3D.class));
                        NavigationView view = mapActivityController5.mapRenderer;
                        // Tracking3D wins over Tracking2D; trackIn3D is told whether RouteTracking
                        // is also active.
                        if (containsKey2) {
                            mapActivityController5.trackIn3D(map5.containsKey(Reflection.getOrCreateKotlinClass(RouteTracking.class)));
                        } else if (!map5.containsKey(Reflection.getOrCreateKotlinClass(Tracking2D.class))) {
                            LocationFix locationFix = ((ChangedCurrentLocation) e5).getLocation();
                            if (locationFix != null) {
                                fixedCoordinate = locationFix.position;
                            }
                            // Throws when the event carries no fix or the fix has no position,
                            // since showLocation needs a coordinate.
                            Intrinsics.checkNotNull(fixedCoordinate);
                            // zoom level: one step down from 22 for each doubling of the scale until it reaches 3
                            double scale = 0.019d;
                            double zoom = 22.0d;
                            while (scale < 3.0d && zoom > 0.0d) {
                                zoom -= 1.0d;
                                scale *= (double) 2;
                            }
                            // With the fixed constants the loop runs eight times, scale going
                            // 0.019, 0.038, and so on up to 4.864 while zoom drops from 22 to 14;
                            // the correction 1 - 3/4.864 is about 0.383, so the camera zooms to
                            // about 13.62 on every call.
                            view.showLocation(padding2, fixedCoordinate, zoom - (1 - 3.0d / scale));
                        } else {
                            // In 2D tracking the view follows the user with the map controller's
                            // current padding instead of jumping to a single fix.
                            view.followUserLocation(geofenceMonitor2.getPadding());
                        }
                        // Dispatched after any of the three camera actions, but only inside the
                        // ChangedCurrentLocation path.
                        mapActivityController5.dispatchEvent(new FocusedOnAUserLocation());
                    }
                }
                return Unit.INSTANCE;
            // Restores a saved route: the restorer's flags are reset, its stored request is read
            // and navigation is started from it.
            case 10:
                MapActivityController mapActivityController6 = this.viewModel;
                MapEvent event10 = (MapEvent) obj;
                StateInfo s10 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event10, "<unused var>");
                Intrinsics.checkNotNullParameter(s10, "<unused var>");
                RouteRestorer routeRestorer = mapActivityController6.routeRestorer;
                // Flags are written under the restorer's lock so they are not seen half-updated by
                // other code holding the same lock.
                synchronized (routeRestorer.lock) {
                    ReleaseLog releaseLog2 = ReleaseLogHolder.releaseLog;
                    DebugLog.log("RR rP");
                    routeRestorer.routeSaved = false;
                    routeRestorer.firstRestore = true;
                }
                NavigationSettingsMarker navigationSettingsMarker = mapActivityController6.navigationSession;
                RouteRestorer routeRestorer2 = mapActivityController6.routeRestorer;
                RouteRequest restoredRequest;
                // The stored request is read in a separate locked block, so it is whatever the
                // restorer holds at that moment.
                synchronized (routeRestorer2.lock) {
                    DebugLog.log("RR gD");
                    restoredRequest = routeRestorer2.declaration;
                }
                // Throws when the restorer holds no request, so this branch must only run once a
                // route has been stored.
                Intrinsics.checkNotNull(restoredRequest);
                // Starts the route with the two boolean flags set to false and true, and the
                // returned start data travels with InitiatedRestoreMode.
                NavigationStartData startData = ((NavigationSession) navigationSettingsMarker).startRouteInternal(restoredRequest, false, true);
                mapActivityController6.dispatchEvent(new InitiatedRestoreMode(startData));
                return Unit.INSTANCE;
            // Resolves which place is selected and refreshes its details; the place already
            // selected in the current state is the default, and certain events replace it.
            case 11:
                MapEvent e10 = (MapEvent) obj;
                StateInfo s11 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(e10, "e");
                Intrinsics.checkNotNullParameter(s11, "s");
                MapActivityController mapActivityController7 = this.viewModel;
                mapActivityController7.getClass();
                KClass selectedPlaceKey = Reflection.getOrCreateKotlinClass(SelectedPlace.class);
                Map map6 = s11.current;
                SelectedPlace selectedPlace = (SelectedPlace) AppUtils.getByKClass(map6, selectedPlaceKey);
                FavoriteLocation favoriteLocation = selectedPlace != null ? selectedPlace.getPlace() : null;
                // A tap on an unmarked POI or user point clears the POI highlight and, unless
                // DontLoseSearchResults is active, the search results before taking the tapped
                // place.
                if (e10 instanceof NewTappedNotMarkedPoiOrUserPoint) {
                    NewTappedNotMarkedPoiOrUserPoint newTappedNotMarkedPoiOrUserPoint = (NewTappedNotMarkedPoiOrUserPoint) e10;
                    NavigationView navigationView2 = mapActivityController7.mapRenderer;
                    navigationView2.clearPoiHighlight();
                    if (!map6.containsKey(Reflection.getOrCreateKotlinClass(DontLoseSearchResults.class))) {
                        navigationView2.clearSearchResults();
                    }
                    favoriteLocation = newTappedNotMarkedPoiOrUserPoint.place;
                } else {
                    // Long taps, POIs along the route and tapped waypoints each carry their own
                    // place; any other event keeps the place from SelectedPlace.
                    if (e10 instanceof NewLongTappedNotSelectedPlace) {
                        favoriteLocation = ((NewLongTappedNotSelectedPlace) e10).place;
                    } else if (e10 instanceof PoiAlongRouteChosen) {
                        favoriteLocation = ((PoiAlongRouteChosen) e10).getLocation();
                    } else if (e10 instanceof OnMapTappedWaypoint) {
                        favoriteLocation = ((OnMapTappedWaypoint) e10).getLocation();
                    }
                }
                // When no place was selected and the event brings none, nothing is updated and no
                // event is dispatched.
                if (favoriteLocation != null) {
                    WaypointIndexAlongRoute waypointIndexAlongRoute2 = (WaypointIndexAlongRoute) AppUtils.getByKClass(map6, Reflection.getOrCreateKotlinClass(WaypointIndexAlongRoute.class));
                    ((LocationViewModel) mapActivityController7.locationViewModel).setLocation(favoriteLocation, waypointIndexAlongRoute2 != null ? waypointIndexAlongRoute2.getIndex() : null);
                    // Order matters: the location view model is updated, then the waypoint
                    // selection is handled with the same event and state, and only then is
                    // OnPlaceDescriptionRefreshed dispatched.
                    mapActivityController7.handleWaypointSelection(e10, s11, favoriteLocation);
                    mapActivityController7.dispatchEvent(new OnPlaceDescriptionRefreshed(favoriteLocation));
                }
                return Unit.INSTANCE;
            // Finishes the phase of a single initial route by completing phaseDeferred with the
            // first primary item of the route result.
            case 12:
                MapEvent event11 = (MapEvent) obj;
                StateInfo s12 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event11, "event");
                Intrinsics.checkNotNullParameter(s12, "<unused var>");
                this.viewModel.getClass();
                NavigationStartData navigationStartData = ((ReceivedSingleInitialRoute) event11).getRoute();
                // getCompleted throws if routeDeferred has not completed yet, and get(0) throws
                // when primaryItems is empty, so this branch relies on a finished result with at
                // least one primary item.
                Object obj3 = ((RouteResult) navigationStartData.routeDeferred.getCompleted()).primaryItems.get(0);
                Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                navigationStartData.phaseDeferred.complete(obj3);
                return Unit.INSTANCE;
            // Shows the context bubble for a tap and records the selected place and map position,
            // branching on the event type.
            case 13:
                MapEvent e11 = (MapEvent) obj;
                StateInfo s13 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(e11, "e");
                Intrinsics.checkNotNullParameter(s13, "s");
                MapActivityController mapActivityController8 = this.viewModel;
                MapContextMenuPresenter mapContextMenuPresenter = (MapContextMenuPresenter) mapActivityController8.contextMenuPresenter;
                kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
                // The entrance animation is launched on the main dispatcher in the presenter's
                // scope before the menu content is chosen.
                NcsScope.launchInScope(mapContextMenuPresenter, kotlinx.coroutines.Dispatchers.getMain(), new BubbleEntranceAnimation(mapContextMenuPresenter, null), 2);
                KClass selectedPlaceKey2 = Reflection.getOrCreateKotlinClass(SelectedPlace.class);
                Map map7 = s13.current;
                SelectedPlace selectedPlace2 = (SelectedPlace) AppUtils.getByKClass(map7, selectedPlaceKey2);
                // Place, map position and screen position default to what the current state holds;
                // the branches below may replace the place and position.
                FavoriteLocation favoriteLocation2 = selectedPlace2 != null ? selectedPlace2.getPlace() : null;
                TappedMapPosition tappedMapPosition = (TappedMapPosition) AppUtils.getByKClass(map7, Reflection.getOrCreateKotlinClass(TappedMapPosition.class));
                Point2 point2 = tappedMapPosition != null ? tappedMapPosition.getPosition() : null;
                TappedScreenPosition tappedScreenPosition = (TappedScreenPosition) AppUtils.getByKClass(map7, Reflection.getOrCreateKotlinClass(TappedScreenPosition.class));
                Point point = tappedScreenPosition != null ? tappedScreenPosition.getPoint() : null;
                // A warning-info tap clears search results and runs a UserTapWarningCopier built
                // from the event on the map, keeping place and position from the state.
                if (e11 instanceof UserTappedWarningInfo) {
                    NavigationView navigationView3 = mapActivityController8.mapRenderer;
                    navigationView3.clearSearchResults();
                    navigationView3.runOnMap(new UserTapWarningCopier(e11, 0));
                } else if (e11 instanceof OnMapTappedWaypoint) {
                    favoriteLocation2 = ((OnMapTappedWaypoint) e11).getLocation();
                    Waypoint waypoint = favoriteLocation2.location;
                    if (waypoint != null) {
                        coordinate = waypoint.getLocation();
                    }
                    point2 = coordinate;
                } else if (e11 instanceof NewLongTappedNotSelectedPlace) {
                    favoriteLocation2 = ((NewLongTappedNotSelectedPlace) e11).place;
                    Waypoint waypoint2 = favoriteLocation2.location;
                    if (waypoint2 != null) {
                        coordinate = waypoint2.getLocation();
                    }
                    boolean containsKey3 = map7.containsKey(Reflection.getOrCreateKotlinClass(OngoingNavigationInfoVisible.class));
                    boolean containsKey4 = map7.containsKey(Reflection.getOrCreateKotlinClass(DetailingForPlanner.class));
                    boolean containsKey5 = map7.containsKey(Reflection.getOrCreateKotlinClass(ChoosingWaypoint.class));
                    ThemeState themeState = (ThemeState) AppUtils.getByKClass(map7, Reflection.getOrCreateKotlinClass(ThemeState.class));
                    if (themeState != null) {
                        Resources.Theme theme = themeState.getTheme();
                        if (theme != null) {
                            // Throws when no TappedScreenPosition is in the state, since the menu
                            // needs a screen point to anchor to.
                            Intrinsics.checkNotNull(point);
                            mapContextMenuPresenter.showMapContextMenu(point, coordinate, favoriteLocation2, containsKey3, containsKey4, containsKey5, theme);
                        }
                    }
                    point2 = coordinate;
                } else {
                    ThemeState themeState2 = (ThemeState) AppUtils.getByKClass(map7, Reflection.getOrCreateKotlinClass(ThemeState.class));
                    if (themeState2 != null) {
                        Resources.Theme theme2 = themeState2.getTheme();
                        if (theme2 != null) {
                            Intrinsics.checkNotNull(point);
                            mapContextMenuPresenter.showPoiContextMenu(point, point2, theme2);
                        }
                    }
                }
                // Dispatched for every event type, including when the menu was skipped for lack of
                // a theme.
                mapActivityController8.dispatchEvent(new SelectedPlaceChanged(point2, favoriteLocation2));
                return Unit.INSTANCE;
            // Runs when leaving the map screen unless the planner is being detailed, in which case
            // the planner details are returned instead.
            case 14:
                MapActivityController mapActivityController9 = this.viewModel;
                MapEvent event12 = (MapEvent) obj;
                StateInfo stateInfo3 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event12, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo3, "stateInfo");
                mapActivityController9.getClass();
                // Outside planner detailing, the map-left source is notified, planning is reset
                // and all UI flow steps are cleared.
                if (!stateInfo3.current.containsKey(Reflection.getOrCreateKotlinClass(DetailingForPlanner.class))) {
                    ((MapLeftEventSource) mapActivityController9.mapLeftEventSource).onMapLeft();
                    ((NavigationSession) mapActivityController9.navigationSession).resetPlanning();
                    UiFlowManager uiFlowManager = mapActivityController9.uiFlowManager;
                    // Steps are cleared and listeners notified under the flow manager's lock, so
                    // listeners are told after the list is already empty.
                    synchronized (uiFlowManager.lock) {
                        ReleaseLog releaseLog3 = ReleaseLogHolder.releaseLog;
                        DebugLog.log("UF c");
                        uiFlowManager.steps.clear();
                        uiFlowManager.notifyListeners();
                    }
                } else {
                    mapActivityController9.dispatchEvent(new ReturnDetailsForPlanner());
                }
                return Unit.INSTANCE;
            // Predicate: true when search results, collapsed or expanded, were removed or added in
            // this transition, false when neither happened.
            case 15:
                MapEvent it2 = (MapEvent) obj;
                StateInfo s14 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(it2, "<unused var>");
                Intrinsics.checkNotNullParameter(s14, "s");
                this.viewModel.getClass();
                KClass collapsedResultsKey = Reflection.getOrCreateKotlinClass(CollapsedSearchResults.class);
                Map map8 = s14.removed;
                // Example: a move from collapsed to expanded results lists CollapsedSearchResults
                // in removed and returns true here without checking added.
                if (!map8.containsKey(collapsedResultsKey) && !map8.containsKey(Reflection.getOrCreateKotlinClass(ExpandedSearchResults.class))) {
                    KClass collapsedResultsKey2 = Reflection.getOrCreateKotlinClass(CollapsedSearchResults.class);
                    Map map9 = s14.added;
                    if (map9.containsKey(collapsedResultsKey2) || map9.containsKey(Reflection.getOrCreateKotlinClass(ExpandedSearchResults.class))) {
                        return Boolean.TRUE;
                    }
                    return bool;
                }
                return Boolean.TRUE;
            // Starts location tracking on the controller, ignoring both arguments.
            case 16:
                MapEvent event13 = (MapEvent) obj;
                StateInfo s15 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event13, "<unused var>");
                Intrinsics.checkNotNullParameter(s15, "<unused var>");
                this.viewModel.startLocationTracking();
                return Unit.INSTANCE;
            // Syncs search result panels, branding, route and user point sprites with the current
            // state.
            case 17:
                MapEvent event14 = (MapEvent) obj;
                StateInfo stateInfo4 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event14, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo4, "stateInfo");
                MapActivityController mapActivityController10 = this.viewModel;
                mapActivityController10.getClass();
                KClass collapsedResultsKey3 = Reflection.getOrCreateKotlinClass(CollapsedSearchResults.class);
                Map map10 = stateInfo4.current;
                // Results count as shown when either the collapsed or the expanded search results
                // state is active.
                boolean searchResultsShown = map10.containsKey(collapsedResultsKey3) || map10.containsKey(Reflection.getOrCreateKotlinClass(ExpandedSearchResults.class));
                GeofenceMonitor geofenceMonitor3 = mapActivityController10.mapController;
                if (searchResultsShown) {
                    geofenceMonitor3.setSearchResultsVisible(true);
                    // Branding is shown along with results only when the flavor's isGoogle flag is
                    // set, and it is always hidden when no results are shown.
                    geofenceMonitor3.setBrandingVisible(Flavor.ORANGE.isGoogle);
                    geofenceMonitor3.setSearchResultsExpanded(map10.containsKey(Reflection.getOrCreateKotlinClass(ExpandedSearchResults.class)));
                } else {
                    geofenceMonitor3.setSearchResultsVisible(false);
                    geofenceMonitor3.setBrandingVisible(false);
                }
                // The route is recomputed from the same state on every call, whether or not
                // results are shown.
                mapActivityController10.recomputeRoute(stateInfo4);
                // User point sprites are enabled only when no search results are shown, no search
                // result is being explored and no route is active.
                MapActivityController.refreshUserPointSprites(mapActivityController10, !searchResultsShown && !map10.containsKey(Reflection.getOrCreateKotlinClass(SearchResultExplored.class)) && !MapActivityController.isRouteActive(stateInfo4), 1);
                KClass expandedResultsKey = Reflection.getOrCreateKotlinClass(ExpandedSearchResults.class);
                // A transition that removes ExpandedSearchResults also collapses the results
                // panel, even if results stay visible as collapsed.
                if (stateInfo4.removed.containsKey(expandedResultsKey)) {
                    geofenceMonitor3.setSearchResultsExpanded(false);
                }
                return Unit.INSTANCE;
            // Predicate: true as soon as any KClass in the controller's navigationStates appears
            // in the changed map; false for an empty collection or when none match.
            case 18:
                MapEvent event15 = (MapEvent) obj;
                StateInfo s16 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event15, "<unused var>");
                Intrinsics.checkNotNullParameter(s16, "s");
                Iterable iterable = (Iterable) this.viewModel.navigationStates;
                boolean isCollection = iterable instanceof Collection;
                // An empty Collection is skipped without creating an iterator; any other Iterable
                // is walked in full.
                if (!isCollection || !((Collection) iterable).isEmpty()) {
                    Iterator it3 = iterable.iterator();
                    while (it3.hasNext()) {
                        KClass key2 = (KClass) it3.next();
                        if (((Map) s16.changed).containsKey(key2)) {
                            return Boolean.TRUE;
                        }
                    }
                }
                return bool;
            // Sets the activity's startupFlagSet to true only when none of the navigationStates is
            // active, and does nothing when no activity is in the state.
            case 19:
                MapEvent event16 = (MapEvent) obj;
                StateInfo stateInfo5 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event16, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo5, "stateInfo");
                MapActivityController mapActivityController11 = this.viewModel;
                mapActivityController11.getClass();
                KClass activityStateKey2 = Reflection.getOrCreateKotlinClass(MapActivityState.class);
                Map map11 = stateInfo5.current;
                MapActivityState mapActivityState2 = (MapActivityState) AppUtils.getByKClass(map11, activityStateKey2);
                if (!(mapActivityState2 == null || (mapActivity = mapActivityState2.activity) == null)) {
                    Iterable iterable2 = (Iterable) mapActivityController11.navigationStates;
                    boolean isCollection2 = iterable2 instanceof Collection;
                    boolean navigationStateActive = false;
                    // Stops at the first navigation state found in current; an empty
                    // navigationStates leaves the flag false, so startupFlagSet becomes true.
                    if (!isCollection2 || !((Collection) iterable2).isEmpty()) {
                        Iterator it4 = iterable2.iterator();
                        while (it4.hasNext()) {
                            KClass key3 = (KClass) it4.next();
                            if (map11.containsKey(key3)) {
                                navigationStateActive = true;
                                break;
                            }
                        }
                    }
                    mapActivity.startupFlagSet = !navigationStateActive;
                }
                return Unit.INSTANCE;
            // Predicate: true when search results or a place description, collapsed or expanded,
            // were removed in this transition; additions are not considered.
            case 20:
                MapEvent event17 = (MapEvent) obj;
                StateInfo s17 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event17, "<unused var>");
                Intrinsics.checkNotNullParameter(s17, "s");
                this.viewModel.getClass();
                KClass collapsedResultsKey4 = Reflection.getOrCreateKotlinClass(CollapsedSearchResults.class);
                Map map12 = s17.removed;
                if (map12.containsKey(collapsedResultsKey4) || map12.containsKey(Reflection.getOrCreateKotlinClass(ExpandedSearchResults.class))) {
                    return Boolean.TRUE;
                }
                if (map12.containsKey(Reflection.getOrCreateKotlinClass(ExpandedPlaceDescription.class)) || map12.containsKey(Reflection.getOrCreateKotlinClass(CollapsedPlaceDescription.class))) {
                    return Boolean.TRUE;
                }
                return bool;
            // Removes the tap marker only when nothing that uses it is visible: no search results,
            // no place description in either form and no warning info.
            case 21:
                MapEvent event18 = (MapEvent) obj;
                StateInfo stateInfo6 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event18, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo6, "stateInfo");
                MapActivityController mapActivityController12 = this.viewModel;
                mapActivityController12.getClass();
                KClass collapsedResultsKey5 = Reflection.getOrCreateKotlinClass(CollapsedSearchResults.class);
                Map map13 = stateInfo6.current;
                if (!map13.containsKey(collapsedResultsKey5) && !map13.containsKey(Reflection.getOrCreateKotlinClass(ExpandedSearchResults.class)) && !map13.containsKey(Reflection.getOrCreateKotlinClass(ExpandedPlaceDescription.class)) && !map13.containsKey(Reflection.getOrCreateKotlinClass(CollapsedPlaceDescription.class)) && !map13.containsKey(Reflection.getOrCreateKotlinClass(WarningInfoVisible.class))) {
                    mapActivityController12.mapRenderer.removeTapMarker();
                }
                return Unit.INSTANCE;
            // Launches an AutoTrackingJob in the controller's coroutine scope with the activity
            // and the triggering event; without an activity in the state only the log line runs.
            case 22:
                MapEvent e12 = (MapEvent) obj;
                StateInfo s18 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(e12, "e");
                Intrinsics.checkNotNullParameter(s18, "stateInfo");
                MapActivityController mapActivityController13 = this.viewModel;
                mapActivityController13.getClass();
                ReleaseLog releaseLog4 = ReleaseLogHolder.releaseLog;
                DebugLog.log("MAC hAUTLL");
                KClass activityStateKey3 = Reflection.getOrCreateKotlinClass(MapActivityState.class);
                MapActivityState mapActivityState3 = (MapActivityState) AppUtils.getByKClass(s18.current, activityStateKey3);
                if (!(mapActivityState3 == null || (mapActivity = mapActivityState3.activity) == null)) {
                    NcsScope.launchInScope(mapActivityController13.coroutineScope, null, new AutoTrackingJob(mapActivityController13, mapActivity, e12, null), 3);
                }
                return Unit.INSTANCE;
            // Keeps the warning panel's pending flag equal to whether WarningPending is in the
            // current state.
            case 23:
                MapEvent trigger = (MapEvent) obj;
                StateInfo stateInfo7 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(trigger, "trigger");
                Intrinsics.checkNotNullParameter(stateInfo7, "stateInfo");
                MapActivityController mapActivityController14 = this.viewModel;
                mapActivityController14.getClass();
                boolean containsKey7 = stateInfo7.current.containsKey(Reflection.getOrCreateKotlinClass(WarningPending.class));
                boolean backPressed = trigger instanceof BackPressed;
                GeofenceMonitor geofenceMonitor4 = mapActivityController14.mapController;
                // A back press dismisses the warning only when no warning is pending; with one
                // pending the press leaves it in place.
                if (backPressed && !containsKey7) {
                    geofenceMonitor4.dismissWarning();
                }
                geofenceMonitor4.setWarningPending(containsKey7);
                return Unit.INSTANCE;
            // Syncs the voice note display with the voice-note states.
            case 24:
                MapEvent e13 = (MapEvent) obj;
                StateInfo s19 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(e13, "e");
                Intrinsics.checkNotNullParameter(s19, "s");
                KClass voiceNoteAddedKey = Reflection.getOrCreateKotlinClass(CbVoiceNoteAdded.class);
                Map map14 = s19.current;
                boolean containsKey8 = map14.containsKey(voiceNoteAddedKey);
                boolean containsKey9 = map14.containsKey(Reflection.getOrCreateKotlinClass(CbRecordVoiceNote.class));
                MapActivityController mapActivityController15 = this.viewModel;
                GeofenceMonitor geofenceMonitor5 = mapActivityController15.mapController;
                // While CbVoiceNoteAdded is active the event is cast to VoiceNoteAdded, so another
                // event type here throws; a null text leaves the shown note unchanged.
                if (containsKey8) {
                    String str = ((VoiceNoteAdded) e13).getText();
                    if (str != null) {
                        geofenceMonitor5.setVoiceNote(str);
                    }
                } else if (!containsKey9) {
                    geofenceMonitor5.setRouteOption(null);
                    geofenceMonitor5.setVoiceNote(null);
                    mapActivityController15.warningTimer.cancel();
                }
                // Set on every call, so the added flag always ends up matching the current state.
                geofenceMonitor5.setVoiceNoteAdded(containsKey8);
                return Unit.INSTANCE;
            // Handles the repair confirmation opened from the bubble menu.
            case 25:
                MapEvent e14 = (MapEvent) obj;
                StateInfo s20 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(e14, "e");
                Intrinsics.checkNotNullParameter(s20, "s");
                KClass repairDialogKey = Reflection.getOrCreateKotlinClass(BubbleMenuMapRepairConfirmationDialog.class);
                boolean containsKey10 = s20.added.containsKey(repairDialogKey);
                KClass recordVoiceNoteKey = Reflection.getOrCreateKotlinClass(CbRecordVoiceNote.class);
                Map map15 = s20.current;
                boolean noVoiceNote = !map15.containsKey(recordVoiceNoteKey) && !map15.containsKey(Reflection.getOrCreateKotlinClass(CbVoiceNoteAdded.class));
                MapActivityController mapActivityController16 = this.viewModel;
                GeofenceMonitor geofenceMonitor6 = mapActivityController16.mapController;
                // Only the transition that adds the dialog counts; the event must then be
                // BubbleMenuMapRepairReported, and its waypoint location becomes the reporting
                // location before REPAIR is set as the option.
                if (containsKey10) {
                    Waypoint waypoint3 = ((BubbleMenuMapRepairReported) e14).getLocation().location;
                    FixedCoordinate coordinate3 = new FixedCoordinate(waypoint3.getLocation());
                    mapActivityController16.dispatchEvent(new ChangedBubbleMenuReportingLocation(coordinate3));
                    geofenceMonitor6.setRouteOption(ReportType.REPAIR);
                } else if (noVoiceNote) {
                    geofenceMonitor6.setRouteOption(null);
                    geofenceMonitor6.setVoiceNote(null);
                    mapActivityController16.warningTimer.cancel();
                }
                // Visibility follows whether the dialog was added in this transition, so it
                // becomes false on any later transition.
                geofenceMonitor6.setRepairConfirmationVisible(containsKey10);
                return Unit.INSTANCE;
            // Handles the report confirmation opened from a menu item, which starts a countdown.
            case 26:
                MapEvent e15 = (MapEvent) obj;
                StateInfo s21 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(e15, "e");
                Intrinsics.checkNotNullParameter(s21, "s");
                KClass reportDialogKey = Reflection.getOrCreateKotlinClass(CBReportConfirmationDialog.class);
                boolean containsKey11 = s21.added.containsKey(reportDialogKey);
                MapActivityController mapActivityController17 = this.viewModel;
                GeofenceMonitor geofenceMonitor7 = mapActivityController17.mapController;
                // On the transition adding the dialog the selected menu item becomes the option
                // and a countdown of 5 is set before the timer starts; a null item sets nothing
                // and leaves the timer stopped.
                if (containsKey11) {
                    ReportType cbMenuItem = ((CbMenuItemSelected) e15).menuItem;
                    if (cbMenuItem != null) {
                        geofenceMonitor7.setRouteOption(cbMenuItem);
                        geofenceMonitor7.setCountdown(5);
                        mapActivityController17.warningTimer.start();
                    }
                } else {
                    geofenceMonitor7.setRouteOption(null);
                    geofenceMonitor7.setVoiceNote(null);
                    mapActivityController17.warningTimer.cancel();
                }
                geofenceMonitor7.setReportConfirmationVisible(containsKey11);
                return Unit.INSTANCE;
            // Handles the map repair report confirmation opened from a menu item.
            case 27:
                MapEvent e16 = (MapEvent) obj;
                StateInfo s22 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(e16, "e");
                Intrinsics.checkNotNullParameter(s22, "s");
                KClass repairReportDialogKey = Reflection.getOrCreateKotlinClass(CBMapRepairReportConfirmationDialog.class);
                boolean containsKey12 = s22.added.containsKey(repairReportDialogKey);
                KClass recordVoiceNoteKey2 = Reflection.getOrCreateKotlinClass(CbRecordVoiceNote.class);
                Map map16 = s22.current;
                boolean noVoiceNote2 = !map16.containsKey(recordVoiceNoteKey2) && !map16.containsKey(Reflection.getOrCreateKotlinClass(CbVoiceNoteAdded.class));
                MapActivityController mapActivityController18 = this.viewModel;
                GeofenceMonitor geofenceMonitor8 = mapActivityController18.mapController;
                // Sets the option from the menu item without touching the countdown or timer; a
                // null item changes nothing.
                if (containsKey12) {
                    ReportType cbMenuItem2 = ((CbMenuItemSelected) e16).menuItem;
                    if (cbMenuItem2 != null) {
                        geofenceMonitor8.setRouteOption(cbMenuItem2);
                    }
                } else if (noVoiceNote2) {
                    geofenceMonitor8.setRouteOption(null);
                    geofenceMonitor8.setVoiceNote(null);
                    mapActivityController18.warningTimer.cancel();
                }
                geofenceMonitor8.setRepairConfirmationVisible(containsKey12);
                return Unit.INSTANCE;
            // Removes the selected point from the current route and restarts navigation with the
            // remaining points; with no current route nothing happens.
            case 28:
                MapEvent event19 = (MapEvent) obj;
                StateInfo stateInfo8 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event19, "event");
                Intrinsics.checkNotNullParameter(stateInfo8, "<unused var>");
                RemoveSelectedPointFromRoute provider = (RemoveSelectedPointFromRoute) event19;
                MapActivityController mapActivityController19 = this.viewModel;
                RouteRequest currentRequest = ((NavigationSession) mapActivityController19.navigationSession).fetchCurrentRoute();
                if (currentRequest != null) {
                    LocationList routePoints2 = currentRequest.routePoints;
                    // The route points are copied into a new mutable list, so the current
                    // request's list is not changed by the removal.
                    ArrayList remainingPoints = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(routePoints2);
                    FavoriteLocation removedLocation = provider.getLocation();
                    Waypoint removedWaypoint = removedLocation.location;
                    // Points backed by a PointRecord are matched using its id and index together
                    // with the removed location; other points are matched by the location alone
                    // through SwitchCallback.
                    if (removedWaypoint.source instanceof PointRecord) {
                        PointRecord record = removedWaypoint.getPointRecord();
                        Long recordId = record != null ? record.id : null;
                        PointRecord record2 = removedLocation.location.getPointRecord();
                        Integer recordIndex = record2 != null ? Integer.valueOf(record2.index) : null;
                        SwitchMatcher matcher = new SwitchMatcher(recordId, recordIndex, removedLocation, 2);
                        remainingPoints.removeIf(matcher);
                    } else {
                        SwitchCallback matcher2 = new SwitchCallback(removedLocation, 20);
                        remainingPoints.removeIf(candidate -> (Boolean) matcher2.invoke(candidate));
                    }
                    new PoiFilters();
                    routePoints2.getClass();
                    UserLocations user = currentRequest.userLocations;
                    user.getClass();
                    Integer typeId = currentRequest.resolveTypeId();
                    // a departure time already in the past is replaced by the current time
                    Date now = new Date();
                    Date departureTime = currentRequest.startDate;
                    // Example: a stored start of 08:00 when now is 09:15 becomes 09:15, a start of
                    // 10:00 stays 10:00 and a missing start stays null.
                    Date newDepartureTime = departureTime != null && departureTime.before(now) ? now : departureTime;
                    // The new request copies points, user locations and their index, kind,
                    // resolved type id, route settings, recompute flag, restricted distance and
                    // POI filters from the current one, while several other slots are passed as
                    // null.
                    RouteRequest newRoutePoints = new RouteRequest(new LocationList(remainingPoints), user, currentRequest.userLocationIndex, currentRequest.kind, typeId, null, currentRequest.routeSettings, null, null, newDepartureTime, null, currentRequest.recompute, currentRequest.restrictedDistance, currentRequest.poisOnTripFilters);
                    // The restorer's stored route is cleared before the new navigation starts, and
                    // the planner is skipped afterwards through StartNavigationWithoutPlanner.
                    mapActivityController19.routeRestorer.clearRestoredRoute();
                    mapActivityController19.startNavigationWithData(newRoutePoints);
                    mapActivityController19.dispatchEvent(new StartNavigationWithoutPlanner());
                }
                return Unit.INSTANCE;
            // Handles adding a place to favourites; the event must be an
            // AddToFavoriteContextMenuOptionSelected.
            default:
                MapEvent event20 = (MapEvent) obj;
                StateInfo stateInfo9 = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event20, "event");
                Intrinsics.checkNotNullParameter(stateInfo9, "stateInfo");
                AddToFavoriteContextMenuOptionSelected addToFavoriteContextMenuOptionSelected = (AddToFavoriteContextMenuOptionSelected) event20;
                MapActivityController mapActivityController20 = this.viewModel;
                mapActivityController20.getClass();
                KClass addFavoriteFlowKey = Reflection.getOrCreateKotlinClass(AddFavoriteFlow.class);
                Map map17 = stateInfo9.current;
                boolean containsKey13 = map17.containsKey(addFavoriteFlowKey);
                FavoriteLocation favoriteLocation3 = addToFavoriteContextMenuOptionSelected.getFavoriteLocation();
                // During an add-favourite flow, or when the place is already a favourite, the
                // saved confirmation is shown and the flow is ended with this location instead of
                // opening the edit dialog.
                if (containsKey13 || addToFavoriteContextMenuOptionSelected.isFavorite()) {
                    MapActivityState mapActivityState4 = (MapActivityState) AppUtils.getByKClass(map17, Reflection.getOrCreateKotlinClass(MapActivityState.class));
                    // Without an activity in the state neither the confirmation nor the
                    // end-of-flow event happens.
                    if (!(mapActivityState4 == null || mapActivityState4.activity == null)) {
                        // The shown name falls back from the favourite's label to the waypoint
                        // name and then to an empty string, so showFavoriteSaved never gets a null
                        // name.
                        String name = favoriteLocation3.label;
                        if (name == null) {
                            name = favoriteLocation3.location.getName();
                        }
                        if (name == null) {
                            name = "";
                        }
                        mapActivityController20.mapController.showFavoriteSaved(favoriteLocation3, name);
                        List list2 = PlaceDetailsDefaults.EMPTY_LIST;
                        mapActivityController20.dispatchEvent(new EndAddFavouriteFlowBackToFavourites(favoriteLocation3));
                    }
                } else {
                    MapActivityState mapActivityState5 = (MapActivityState) AppUtils.getByKClass(map17, Reflection.getOrCreateKotlinClass(MapActivityState.class));
                    if (mapActivityState5 != null) {
                        MapActivity mapActivity2 = mapActivityState5.activity;
                        if (mapActivity2 != null) {
                            Intrinsics.checkNotNullParameter(favoriteLocation3, "favoriteLocation");
                            // Otherwise an edit dialog for the location is created and handed to a
                            // RegistrationLambda with the activity to show it.
                            FavoriteEditDialog newInstance = FavoriteEditDialog.newInstance(favoriteLocation3, true);
                            RegistrationLambda registrationLambda = new RegistrationLambda(28, newInstance, mapActivity2);
                            // The lambda must run on the main thread: from any other thread it is
                            // posted to the activity's main handler, and on the main thread it
                            // runs at once.
                            if (!Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread())) {
                                mapActivity2.mainHandler3.post(new HideRunnable(registrationLambda, 16));
                            } else {
                                registrationLambda.invoke();
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
        }
    }
}
