/*
 * Reacts to map-screen events by turning the current UI state into calls on a shared
 * MapActivityController and its parts. Each instance serves one reaction, fixed by kind at
 * construction, and invoke switches on it. Every branch reads the StateInfo it is given: current
 * holds the active markers and values keyed by Kotlin class, while added and removed hold only
 * what changed on this step. Branches then drive the map renderer, map controller, navigation
 * controller, search bar or light manager, and may dispatch further events back through the
 * controller. The activity is looked up through MapActivityState each time, and steps that need it
 * are skipped when it is absent.
 */
package app.map;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.media.session.SessionHelpers;

import com.welrira.net.protocol.objects.PoiFilters;
import com.welrira.ui.activity.map.MapActivity;
import com.welrira.ui.activity.map.mvvm.AddToRoutePath;
import com.welrira.ui.activity.map.mvvm.AlongRouteStartNavigation;
import com.welrira.ui.activity.map.mvvm.AlternativesSettingsVisible;
import com.welrira.ui.activity.map.mvvm.AvgSpeedMeasurementActive;
import com.welrira.ui.activity.map.mvvm.BackFromTripPlanner;
import com.welrira.ui.activity.map.mvvm.BubbleMenuReportingLocation;
import com.welrira.ui.activity.map.mvvm.CbReportingLocation;
import com.welrira.ui.activity.map.mvvm.ChangedAddToRoutePath;
import com.welrira.ui.activity.map.mvvm.ChangedBubbleMenuReportingLocation;
import com.welrira.ui.activity.map.mvvm.ClosedReportOptions;
import com.welrira.ui.activity.map.mvvm.CurrentLocation;
import com.welrira.ui.activity.map.mvvm.DayNightMenu;
import com.welrira.ui.activity.map.mvvm.DetailingForPlanner;
import com.welrira.ui.activity.map.mvvm.DetailingWaypointIndex;
import com.welrira.ui.activity.map.mvvm.MapActivityState;
import com.welrira.ui.activity.map.mvvm.MapBrowsing;
import com.welrira.ui.activity.map.mvvm.MapLayoutMode;
import com.welrira.ui.activity.map.mvvm.MapOverlayLayoutChanged;
import com.welrira.ui.activity.map.mvvm.MapSystemActionHandledExceptionPending;
import com.welrira.ui.activity.map.mvvm.NavigationRestart;
import com.welrira.ui.activity.map.mvvm.NavigationStartDataState;
import com.welrira.ui.activity.map.mvvm.NetworkAvailabilityChanged;
import com.welrira.ui.activity.map.mvvm.OngoingNavigationInfoVisible;
import com.welrira.ui.activity.map.mvvm.PlannerNavigationStartDataChanged;
import com.welrira.ui.activity.map.mvvm.PoiAlongRouteFlow;
import com.welrira.ui.activity.map.mvvm.RedrawRoute;
import com.welrira.ui.activity.map.mvvm.ReturnDetailsForPlanner;
import com.welrira.ui.activity.map.mvvm.RouteEnd;
import com.welrira.ui.activity.map.mvvm.SearchAlongRoute;
import com.welrira.ui.activity.map.mvvm.SearchAlongRouteFlow;
import com.welrira.ui.activity.map.mvvm.SearchBarInFullscreenChanged;
import com.welrira.ui.activity.map.mvvm.SelectedPOIAddToNavigate;
import com.welrira.ui.activity.map.mvvm.StartNavigationFromPlanner;
import com.welrira.ui.activity.map.mvvm.StartNavigationWithoutPlanner;
import com.welrira.ui.activity.map.mvvm.StartingAlternativesVisible;
import com.welrira.ui.activity.map.mvvm.SubmittedSearch;
import com.welrira.ui.activity.map.mvvm.TripPlannerEditRoute;
import com.welrira.ui.activity.map.mvvm.TruckRouteBannerVisible;
import com.welrira.ui.activity.map.mvvm.TruckRouteModeChanged;
import com.welrira.ui.activity.map.mvvm.UiMode;
import com.welrira.ui.activity.map.mvvm.UiModeChanged;
import com.welrira.ui.activity.map.mvvm.UserWantedSendWarningReport;
import com.welrira.ui.activity.menus.fragments.TripPlannerActivity;

import account.sync.NetworkJob;
import alternatives.NavigationStartData;
import alternatives.StateInfo;
import app.analytics2.RoutePath;
import app.analytics2.FirebaseEvent;
import app.analytics2.RepairReportMode;
import app.cache.scope.NcsScope;
import app.collections.ImmutableLists;
import app.compose.ModuleFactoryFunction;
import app.core2.NaviServiceBase;
import app.core2.PlaceCategoryStore;
import app.core2.UserDataSynchronizer;
import app.dashboard.ui.AppUtils;
import app.debug.DebugLog;
import app.jobs.JobProgressDialog;
import app.dispatch2.MapInteractionHelper;
import app.hints.NavigationService;
import app.hints.VoiceSourceSelector;
import app.light.LightManager;
import app.map3.MapMode;
import report.ReportType;
import app.model.CarItem;
import app.model.ContentHash;
import app.model.FavoriteLocation;
import app.model.LocationFix;
import app.model.LocationList;
import app.model.LocationProvider2;
import app.model.Place;
import app.model.RouteDefinition;
import app.model.RouteRequest;
import app.model.UserLocations;
import app.model.WarningType;
import app.permission.ServiceBoundActivity;
import app.places.PlaceCategory;
import app.places.PlaceCategoryCache;
import com.welrira.util.FavoriteLocationResult;
import app.route.ActiveRoute;
import app.route.RouteModel;
import app.route.multipoint.InputMode;
import app.route.multipoint.PanelModeController;
import app.route.warning.RouteManager;
import app.route.warning.RouteResult;
import app.route5.DownloadScheduler;
import app.route5.NavigationController;
import app.route5.TrackedRouteCallbacks;
import app.routing.RouteFlags;
import com.welrira.utils.freesearch.QueryParams;
import app.search4.Shortcut;
import app.search2.SearchBarController;
import app.settings.prefs.SettingKey2;
import app.summary.SummaryViewModel;
import app.tiles.TileDownloadManager;
import app.util.HashUtil;
import app.util4.AppHelpers;
import geo.FixedCoordinate;
import geo.Point2;
import location3.LocationManagerImpl;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * An instance does one job: kind picks the branch of invoke, and controller is the single target
 * all branches act on, so several instances with different kinds can share one controller.
 */
public final class MapStateHandler implements Function2 {
    /**
     * Values 0 to 27 each have their own case; any other value falls to the default branch, which
     * only syncs the average-speed flag.
     */
    public final int kind;
    public final MapActivityController controller;

    public MapStateHandler(MapActivityController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    /**
     * event is the triggering event, and only branches 11, 15, 18, 21 and 26 cast it to a concrete
     * type; state is cast to StateInfo by every branch that reads it. Each branch returns
     * Unit.INSTANCE, so the result carries no data.
     */
    @Override
    public final Object invoke(Object event, Object state) {
        switch (kind) {
            // The setup below runs only when MapBrowsing is in added, not merely present in
            // current, so it runs once on entering browsing. setFullscreen at the end runs every
            // time and passes false whenever the marker was not just added.
            case 0: {
                StateInfo s = (StateInfo) state;
                MapActivityController controller = this.controller;
                DebugLog.log("MAC hMBSA");
                boolean containsKey = s.added.containsKey(Reflection.getOrCreateKotlinClass(MapBrowsing.class));
                if (containsKey) {
                    VoiceSourceSelector voiceSourceSelector = controller.voiceSourceSelector;
                    // The mode is set before resetSources so that the sources are rebuilt for map
                    // mode.
                    voiceSourceSelector.mode = app.callbacks.MapMode.MAP;
                    voiceSourceSelector.resetSources();
                    // MapOnlyContinuation is started in the controller's coroutine scope on the
                    // main dispatcher instead of being run inline here.
                    NcsScope.launchInScope(controller.coroutineScope, Dispatchers.getMain(), new MapOnlyContinuation(controller, null), 2);
                    // The cast is needed because locationManager is held under a wider type; the
                    // map is centered on the last location it reports.
                    Location location = ((LocationManagerImpl) controller.locationManager).getLocation();
                    ModuleFactoryFunction moduleFactoryFunction = new ModuleFactoryFunction(28);
                    controller.mapRenderer.centerOnLocation(location, moduleFactoryFunction);
                    MapActivityController.refreshUserPointSprites(controller, false, 2);
                    controller.mapPromoController.refresh();
                    // Without an activity the intent and deep-link handling is skipped, but the
                    // traffic-layer update and fullscreen flag still run.
                    MapActivityState activityState = (MapActivityState) AppUtils.getByKClass(s.current, Reflection.getOrCreateKotlinClass(MapActivityState.class));
                    MapActivity mapActivity = activityState != null ? activityState.activity : null;
                    if (mapActivity != null) {
                        Intent intent = mapActivity.getIntent();
                        // Extras are cleared so the launch intent is not handled again
                        if (intent != null) {
                            intent.replaceExtras(new Bundle());
                        }
                        // Both handlers get the intent after its extras were replaced, so neither
                        // can read the launch extras a second time. A null intent is still passed
                        // to both.
                        mapActivity.intentHandler.handle(intent);
                        mapActivity.deepLinkHandler.handle(intent);
                    }
                    controller.updateTrafficLayer(s, false);
                }
                controller.mapController.setFullscreen(containsKey);
                return Unit.INSTANCE;
            }
            // Closes the slider menu from a main-dispatcher coroutine; the activity is passed even
            // when it is null.
            case 1: {
                StateInfo stateInfo = (StateInfo) state;
                MapActivityState activityState = (MapActivityState) AppUtils.getByKClass(stateInfo.current, Reflection.getOrCreateKotlinClass(MapActivityState.class));
                MapActivity mapActivity = activityState != null ? activityState.activity : null;
                NcsScope.launchInScope(this.controller.coroutineScope, Dispatchers.getMain(), new CloseSliderMenuContinuation(mapActivity, null), 2);
                return Unit.INSTANCE;
            }
            // Navigation is always stopped first. The activity is finished only when the car
            // display is not active, so on a car display the activity stays alive.
            case 2: {
                StateInfo stateInfo = (StateInfo) state;
                MapActivityController controller = this.controller;
                ((NavigationSession) controller.navigationSession).stopNavigation();
                if (!controller.carDisplay.isActive()) {
                    MapActivityState activityState = (MapActivityState) AppUtils.getByKClass(stateInfo.current, Reflection.getOrCreateKotlinClass(MapActivityState.class));
                    if (activityState != null) {
                        MapActivity activity = activityState.activity;
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Publishes whether the requested route is a truck route. With no start data or no
            // requested route, the event carries null rather than false.
            case 3: {
                StateInfo stateInfo = (StateInfo) state;
                NavigationStartDataState startDataState = (NavigationStartDataState) AppUtils.getByKClass(stateInfo.current, Reflection.getOrCreateKotlinClass(NavigationStartDataState.class));
                NavigationStartData navigationStartData = startDataState != null ? startDataState.navigationStartData : null;
                MapActivityController controller = this.controller;
                RouteRequest requestedRoute = navigationStartData != null ? navigationStartData.requestedRoute : null;
                controller.dispatchEvent(new TruckRouteModeChanged(requestedRoute != null ? RouteFlags.isTruckRoute(requestedRoute) : null));
                return Unit.INSTANCE;
            }
            // Only the presence of the TruckRouteBannerVisible marker counts; its contents are not
            // read.
            case 4: {
                StateInfo stateInfo = (StateInfo) state;
                TruckRouteBannerVisible visible = (TruckRouteBannerVisible) AppUtils.getByKClass(stateInfo.current, Reflection.getOrCreateKotlinClass(TruckRouteBannerVisible.class));
                this.controller.mapController.getTruckRouteBanner().setVisible(visible != null);
                return Unit.INSTANCE;
            }
            // Start data is forwarded only when the NavigationStartDataState exists and holds a
            // value; otherwise nothing happens.
            case 5: {
                StateInfo stateInfo = (StateInfo) state;
                NavigationStartDataState startDataState = (NavigationStartDataState) AppUtils.getByKClass(stateInfo.current, Reflection.getOrCreateKotlinClass(NavigationStartDataState.class));
                NavigationStartData navigationStartData = startDataState != null ? startDataState.navigationStartData : null;
                if (navigationStartData != null) {
                    this.controller.handleNavigationStartData(navigationStartData);
                }
                return Unit.INSTANCE;
            }
            // Kinds 6 and 7 form a pair: this one passes the state with true, and kind 7 passes
            // null with false.
            case 6: {
                StateInfo stateInfo = (StateInfo) state;
                this.controller.handleSyviBexDialog(stateInfo, true);
                return Unit.INSTANCE;
            }
            case 7: {
                this.controller.handleSyviBexDialog(null, false);
                return Unit.INSTANCE;
            }
            // The navigation service is reached through the chain activity, context service,
            // navigationService; a null at any link gives null and leads to the else branch.
            case 8: {
                StateInfo stateInfo = (StateInfo) state;
                MapActivityController controller = this.controller;
                MapActivityState activityState = (MapActivityState) AppUtils.getByKClass(stateInfo.current, Reflection.getOrCreateKotlinClass(MapActivityState.class));
                NavigationService navigationService;
                ServiceBoundActivity activity;
                NaviServiceBase contextService;
                if (activityState != null && (activity = activityState.activity) != null && (contextService = activity.getContextService()) != null) {
                    navigationService = contextService.navigationService;
                } else {
                    navigationService = null;
                }
                if (navigationService != null) {
                    NavigationController navigationController = navigationService.navigationController;
                    DownloadScheduler downloadScheduler = navigationController.downloadScheduler;
                    // The scheduler status is reset to 0, then the pending job is taken out of the
                    // current session.
                    downloadScheduler.status = 0;
                    TrackedRouteCallbacks trackedRouteCallbacks = downloadScheduler.currentSession;
                    NetworkJob networkJob = trackedRouteCallbacks.listener;
                    // The session's listener is cleared before the job is rescheduled, so the
                    // session no longer holds it; nothing is scheduled if no job was pending.
                    trackedRouteCallbacks.listener = null;
                    if (networkJob != null) {
                        downloadScheduler.scheduleDownload(networkJob, null);
                    }
                    ((TileDownloadManager) navigationController.routeStorage).onTasksFinished();
                } else {
                    // With no reachable navigation service, a
                    // MapSystemActionHandledExceptionPending event is dispatched instead of
                    // touching the scheduler.
                    controller.dispatchEvent(new MapSystemActionHandledExceptionPending());
                }
                return Unit.INSTANCE;
            }
            // Keeps the stored UiMode in step with the activity's configuration and the
            // night-vision setting, then starts the controller unless ongoing navigation info is
            // shown.
            case 9: {
                StateInfo stateInfo = (StateInfo) state;
                MapActivityController controller = this.controller;
                // The watcher is updated before the comparison below, whatever its outcome.
                controller.uiModeWatcher.update();
                Map current = stateInfo.current;
                MapActivityState activityState = (MapActivityState) AppUtils.getByKClass(current, Reflection.getOrCreateKotlinClass(MapActivityState.class));
                Integer uiMode;
                MapActivity activity;
                Resources resources;
                Configuration configuration;
                if (activityState != null && (activity = activityState.activity) != null && (resources = activity.getResources()) != null
                        && (configuration = resources.getConfiguration()) != null) {
                    uiMode = configuration.uiMode;
                } else {
                    uiMode = null;
                }
                UiMode mode = (UiMode) AppUtils.getByKClass(current, Reflection.getOrCreateKotlinClass(UiMode.class));
                // Intrinsics.areEqual treats two nulls as equal, so a missing activity and a
                // missing UiMode count as the same mode. Example: stored mode 17 and configuration
                // mode 33 differ, so UiModeChanged(33, nightVision) is dispatched even if night
                // vision did not change.
                boolean sameUiMode = Intrinsics.areEqual(uiMode, mode != null ? mode.getMode() : null);
                boolean nightVision = controller.settings.isEnabled(SettingKey2.NIGHT_VISION);
                UiMode mode1 = (UiMode) AppUtils.getByKClass(current, Reflection.getOrCreateKotlinClass(UiMode.class));
                // With no UiMode stored, this is false, so the first call before any mode is
                // stored always dispatches UiModeChanged.
                boolean sameNightVision = mode1 != null && mode1.getFlag() == nightVision;
                if (!sameUiMode || !sameNightVision) {
                    controller.dispatchEvent(new UiModeChanged(uiMode, nightVision));
                    // SetCameraLock runs on the immediate main dispatcher and receives the new
                    // night-vision value.
                    NcsScope.launchInScope(controller.coroutineScope, Dispatchers.getMain().getImmediate(), new SetCameraLock(controller, nightVision, null), 2);
                }
                boolean navigationInfoVisible = current.containsKey(Reflection.getOrCreateKotlinClass(OngoingNavigationInfoVisible.class));
                MapActivityState activityState1 = (MapActivityState) AppUtils.getByKClass(current, Reflection.getOrCreateKotlinClass(MapActivityState.class));
                MapActivity mapActivity = activityState1 != null ? activityState1.activity : null;
                // controller.start is skipped while OngoingNavigationInfoVisible is present or
                // when there is no activity.
                if (!navigationInfoVisible && mapActivity != null) {
                    controller.start(mapActivity);
                }
                return Unit.INSTANCE;
            }
            // Route recomputation is left entirely to the controller, which gets the whole state.
            case 10: {
                StateInfo stateInfo = (StateInfo) state;
                this.controller.recomputeRoute(stateInfo);
                return Unit.INSTANCE;
            }
            // Handles a POI chosen to be added to navigation. There are three paths: return it as
            // a planner result while detailing, insert it as a waypoint in along-route flows, or
            // build a request from the current route otherwise. Analytics and clearing
            // AddToRoutePath follow in every case.
            case 11: {
                SelectedPOIAddToNavigate selectedPOIAddToNavigate = (SelectedPOIAddToNavigate) event;
                StateInfo stateInfo = (StateInfo) state;
                MapActivityController controller = this.controller;
                Map current = stateInfo.current;
                boolean detailingForPlanner = current.containsKey(Reflection.getOrCreateKotlinClass(DetailingForPlanner.class));
                boolean searchAlongRoute = current.containsKey(Reflection.getOrCreateKotlinClass(SearchAlongRouteFlow.class));
                boolean poiAlongRoute = current.containsKey(Reflection.getOrCreateKotlinClass(PoiAlongRouteFlow.class));
                MapActivityState activityState = (MapActivityState) AppUtils.getByKClass(current, Reflection.getOrCreateKotlinClass(MapActivityState.class));
                MapActivity mapActivity = activityState != null ? activityState.activity : null;
                FavoriteLocation favoriteLocation = selectedPOIAddToNavigate.getLocation();
                // In planner detailing the choice goes back to the caller instead of changing the
                // route here.
                if (detailingForPlanner) {
                    ((SearchBarController) controller.searchBar).setSearchExpanded(false);
                    if (mapActivity != null) {
                        Intent intent = new Intent();
                        DetailingWaypointIndex waypointIndex = (DetailingWaypointIndex) AppUtils.getByKClass(current, Reflection.getOrCreateKotlinClass(DetailingWaypointIndex.class));
                        Integer index = waypointIndex != null ? waypointIndex.getIndex() : null;
                        // With no DetailingWaypointIndex in state, index 0 is used for the result.
                        intent.putExtra("result.select_point", new FavoriteLocationResult(index != null ? index.intValue() : 0, favoriteLocation));
                        // -1 is Activity.RESULT_OK, so the caller reads the extra under
                        // "result.select_point".
                        mapActivity.setResult(-1, intent);
                    }
                    controller.dispatchEvent(new ReturnDetailsForPlanner());
                } else {
                    NavigationController navigationController = controller.navigationController;
                    PanelModeController panelModeController = controller.panelModeController;
                    // Both the search-along-route and POI-along-route flows take this path, with
                    // the tutorial input mode queued.
                    if (searchAlongRoute || poiAlongRoute) {
                        panelModeController.pendingMode.set(InputMode.WITH_TUTORIAL);
                        RouteRequest currentRouteDeclaration = navigationController.currentRouteDeclaration();
                        if (currentRouteDeclaration != null) {
                            // The POI is inserted as an extra waypoint of the current route
                            List routePoints = CollectionsKt.toMutableList(currentRouteDeclaration.routePoints);
                            Integer pointId = selectedPOIAddToNavigate.getPointId();
                            if (pointId != null) {
                                // When the event names a point, the navigation controller maps
                                // that id to the insertion index within the current declaration.
                                routePoints.add(navigationController.computeWaypointIndex(pointId.intValue(), currentRouteDeclaration), favoriteLocation.location);
                            } else {
                                // Without a point id the POI goes before the last point. Example:
                                // [start, A, dest] has last index 2, giving [start, A, poi, dest].
                                routePoints.add(CollectionsKt.getLastIndex(routePoints), favoriteLocation.location);
                            }
                            new PoiFilters();
                            UserLocations userLocations = currentRouteDeclaration.userLocations;
                            Integer userLocationIndex = currentRouteDeclaration.userLocationIndex;
                            int routeKind = currentRouteDeclaration.kind;
                            Integer resolveTypeId = currentRouteDeclaration.resolveTypeId();
                            CarItem routeSettings = currentRouteDeclaration.routeSettings;
                            // Date rule: a null start date stays null, a start date in the past
                            // becomes now, and one now or in the future is kept. Example:
                            // yesterday gives now, tomorrow stays tomorrow.
                            Date date = new Date();
                            Date date2 = currentRouteDeclaration.startDate;
                            if (date2 == null || !date2.before(date)) {
                                date = date2;
                            }
                            Boolean recompute = currentRouteDeclaration.recompute;
                            Float restrictedDistance = currentRouteDeclaration.restrictedDistance;
                            PoiFilters poiFilters = currentRouteDeclaration.poisOnTripFilters;
                            LocationList locationList = new LocationList(routePoints);
                            // The new request reuses the old declaration's locations, index, kind,
                            // resolved type, settings, recompute flag, restricted distance and POI
                            // filters. Only the point list and date change; the other positions
                            // are passed as null.
                            controller.startNavigationWithData(new RouteRequest(locationList, userLocations, userLocationIndex, routeKind, resolveTypeId, null, routeSettings, null, null, date, null, recompute, restrictedDistance, poiFilters));
                            // SearchAlongRoute(false) is sent only when a current route existed,
                            // while AlongRouteStartNavigation is sent in both cases.
                            controller.dispatchEvent(new SearchAlongRoute(false));
                        }
                        controller.dispatchEvent(new AlongRouteStartNavigation());
                    } else {
                        // Normal flow: NORMAL input mode is queued, and the request comes from
                        // buildRouteRequest with the chosen location.
                        panelModeController.pendingMode.set(InputMode.NORMAL);
                        if (searchAlongRoute) {
                            controller.dispatchEvent(new SearchAlongRoute(false));
                        }
                        RouteRequest currentRouteDeclaration2 = navigationController.currentRouteDeclaration();
                        if (currentRouteDeclaration2 != null) {
                            // Navigation starts only if there is a current route declaration, but
                            // StartNavigationWithoutPlanner is dispatched either way.
                            controller.startNavigationWithData(controller.buildRouteRequest(currentRouteDeclaration2, favoriteLocation));
                        }
                        controller.dispatchEvent(new StartNavigationWithoutPlanner());
                    }
                }
                // Analytics are sent only when an AddToRoutePath was recorded and an activity
                // exists.
                AddToRoutePath addToRoutePath = (AddToRoutePath) AppUtils.getByKClass(current, Reflection.getOrCreateKotlinClass(AddToRoutePath.class));
                RoutePath routeType = addToRoutePath != null ? addToRoutePath.getRoutePath() : null;
                if (routeType != null && mapActivity != null) {
                    String category;
                    // Category resolution: a non-Place target gives "NOT_SET". A Place whose
                    // store, cache, category or name is missing gives "EMPTY"; otherwise the
                    // category name is used.
                    if (favoriteLocation.location.target instanceof Place) {
                        NaviServiceBase contextService = mapActivity.getContextService();
                        PlaceCategoryStore placeCategoryStore;
                        UserDataSynchronizer userDataSynchronizer;
                        if (contextService != null && (userDataSynchronizer = contextService.userDataSynchronizer) != null) {
                            placeCategoryStore = userDataSynchronizer.dataModule.placeCategoryStore;
                        } else {
                            placeCategoryStore = null;
                        }
                        int categoryId = favoriteLocation.location.getPlace().categoryId;
                        if (placeCategoryStore != null) {
                            PlaceCategoryCache placeCache;
                            // Only the cache reference is read under the store's monitor; the
                            // lookup by category id happens after the lock is released.
                            synchronized (placeCategoryStore) {
                                placeCache = placeCategoryStore.categoryCache;
                            }
                            PlaceCategory placeCategory = placeCache != null ? placeCache.get(categoryId) : null;
                            if (placeCategory != null) {
                                category = placeCategory.name;
                                if (category == null) {
                                    category = "EMPTY";
                                }
                            } else {
                                category = "EMPTY";
                            }
                        } else {
                            category = "EMPTY";
                        }
                    } else {
                        category = "NOT_SET";
                    }
                    String name = routeType.name();
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT keeps lowercasing independent of the device locale. Example: a
                    // constant FOO_BAR gives the event name add_to_route_foo_bar.
                    String lowerCase = name.toLowerCase(locale);
                    Bundle bundle = HashUtil.bundleOf("CATEGORY", category);
                    mapActivity.dispatchEvent(new FirebaseEvent("add_to_route_".concat(lowerCase), null, bundle, 20));
                }
                // The recorded path is cleared after every selection, whichever branch ran, so a
                // later selection does not reuse it.
                controller.dispatchEvent(new ChangedAddToRoutePath(null));
                return Unit.INSTANCE;
            }
            // Toggles the POI-along-route drawing on the renderer from the current
            // PoiAlongRouteFlow marker on each call.
            case 12: {
                StateInfo stateInfo = (StateInfo) state;
                MapActivityController controller = this.controller;
                if (stateInfo.current.containsKey(Reflection.getOrCreateKotlinClass(PoiAlongRouteFlow.class))) {
                    controller.mapRenderer.showPoiAlongRoute();
                } else {
                    controller.mapRenderer.hidePoiAlongRoute();
                }
                return Unit.INSTANCE;
            }
            // Enters or leaves planner detailing based on whether DetailingForPlanner was just
            // added or just removed. When neither happened, only the three setters at the end run.
            case 13: {
                StateInfo stateInfo = (StateInfo) state;
                MapActivityController controller = this.controller;
                boolean detailingAdded = stateInfo.added.containsKey(Reflection.getOrCreateKotlinClass(DetailingForPlanner.class));
                boolean detailingRemoved = stateInfo.removed.containsKey(Reflection.getOrCreateKotlinClass(DetailingForPlanner.class));
                Context context = controller.context;
                if (detailingAdded) {
                    // Flag 128 is switched on here and switched off again when detailing is
                    // removed.
                    LightManager.sendPermanentOn(context, 128);
                    // Alternative routes are cleared before planner mode is turned on and the map
                    // is recentered.
                    controller.mapRenderer.setAlternativeRoutes(CollectionsKt.emptyList());
                    controller.mapRenderer.setPlannerMode(true);
                    controller.mapRenderer.centerOnLocation(((LocationManagerImpl) controller.locationManager).getLocation(), new ToggleCallback(controller, 1));
                    // On a car display the layout change goes through an overlay event; otherwise
                    // the map mode is set directly.
                    if (controller.carDisplay.isActive()) {
                        controller.dispatchEvent(new MapOverlayLayoutChanged(new MapLayoutMode(MapMode.DETAILING_FOR_PLANNER)));
                    } else {
                        controller.mapController.setMapMode(MapMode.DETAILING_FOR_PLANNER);
                    }
                } else if (detailingRemoved) {
                    LightManager.sendPermanentOff(context, 128);
                    // On removal the activity recreate task is launched first, then the search bar
                    // is collapsed, planner mode is turned off and the search is re-enabled.
                    NcsScope.launchInScope(controller.coroutineScope, Dispatchers.getMain(), new ActivityRecreateTask(stateInfo, controller, null), 2);
                    SearchBarController searchBar = (SearchBarController) controller.searchBar;
                    searchBar.setSearchExpanded(false);
                    controller.mapRenderer.setPlannerMode(false);
                    searchBar.awaitSearchEnabled();
                }
                // These three setters get detailingAdded on every call, so any state that does not
                // freshly add detailing, including a removal, hides the planner UI.
                controller.mapController.setDetailingForPlanner(detailingAdded);
                controller.mapController.setPlannerToolbarVisible(detailingAdded);
                controller.mapController.setPlannerButtonsVisible(detailingAdded);
                return Unit.INSTANCE;
            }
            // Opens the trip planner to edit the current route, ending a search-along-route flow
            // first if one is active.
            case 14: {
                StateInfo stateInfo = (StateInfo) state;
                MapActivityController controller = this.controller;
                Map current = stateInfo.current;
                if (current.containsKey(Reflection.getOrCreateKotlinClass(SearchAlongRouteFlow.class))) {
                    controller.dispatchEvent(new SearchAlongRoute(false));
                }
                RouteRequest currentRouteDeclaration = controller.navigationController.currentRouteDeclaration();
                if (currentRouteDeclaration != null) {
                    // Passing null as the location builds the request from the current declaration
                    // alone; with no declaration the planner is not opened.
                    RouteRequest routeRequest = controller.buildRouteRequest(currentRouteDeclaration, null);
                    MapActivityState activityState = (MapActivityState) AppUtils.getByKClass(current, Reflection.getOrCreateKotlinClass(MapActivityState.class));
                    TripPlannerActivity.start(activityState != null ? activityState.activity : null, routeRequest, "action.edit.current.route", null,
                            true);
                }
                return Unit.INSTANCE;
            }
            // Applies a search-bar fullscreen change. The map follows it only during search along
            // route, while the suggestion update always runs.
            case 15: {
                SearchBarInFullscreenChanged searchBarInFullscreenChanged = (SearchBarInFullscreenChanged) event;
                StateInfo stateInfo = (StateInfo) state;
                MapActivityController controller = this.controller;
                boolean searchAlongRoute = stateInfo.current.containsKey(Reflection.getOrCreateKotlinClass(SearchAlongRouteFlow.class));
                boolean fullscreen = searchBarInFullscreenChanged.getFullscreen();
                if (searchAlongRoute) {
                    controller.mapController.setFullscreen(fullscreen);
                }
                MapLayoutController mapLayoutController = controller.layoutController;
                // ShowSuggestionsSuspendLambda runs in the layout controller's own scope, with no
                // dispatcher given here.
                NcsScope.launchInScope(mapLayoutController.scope, null, new ShowSuggestionsSuspendLambda(mapLayoutController, fullscreen, null), 3);
                return Unit.INSTANCE;
            }
            // Handles return from the trip planner. It acts only when start data exists and
            // planner detailing is not active, and needs TripPlannerEditRoute for either branch.
            case 16: {
                StateInfo stateInfo = (StateInfo) state;
                Map current = stateInfo.current;
                NavigationStartDataState startDataState = (NavigationStartDataState) AppUtils.getByKClass(current, Reflection.getOrCreateKotlinClass(NavigationStartDataState.class));
                if (startDataState != null && startDataState.navigationStartData != null) {
                    boolean startDataChanged = current.containsKey(Reflection.getOrCreateKotlinClass(PlannerNavigationStartDataChanged.class));
                    MapActivityController controller = this.controller;
                    if (!current.containsKey(Reflection.getOrCreateKotlinClass(DetailingForPlanner.class))) {
                        boolean editingRoute = current.containsKey(Reflection.getOrCreateKotlinClass(TripPlannerEditRoute.class));
                        Context context = controller.context;
                        // Editing with changed start data starts navigation from the planner,
                        // shows a toast coroutine, switches flag 128 on and runs the planner start
                        // action.
                        if (editingRoute && startDataChanged) {
                            controller.mapRenderer.setPlannerMode(false);
                            controller.mapRenderer.setPlannerMode(false);
                            controller.dispatchEvent(new StartNavigationFromPlanner());
                            NcsScope.launchInScope(controller.coroutineScope, Dispatchers.getMain(), new ToastStep(controller, null), 2);
                            LightManager.sendPermanentOn(context, 128);
                            controller.plannerStartAction.run();
                        } else if (current.containsKey(Reflection.getOrCreateKotlinClass(TripPlannerEditRoute.class))) {
                            controller.mapRenderer.setPlannerMode(false);
                            controller.dispatchEvent(new BackFromTripPlanner());
                            if (controller.carDisplay.isActive()) {
                                controller.dispatchEvent(new MapOverlayLayoutChanged(new MapLayoutMode(MapMode.NAVIGATION)));
                            } else {
                                controller.mapController.setMapMode(MapMode.NAVIGATION);
                            }
                            controller.plannerBackAction.run();
                            LightManager.sendPermanentOff(context, 128);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Chooses which alternative routes the renderer draws, then always requests a redraw
            // and refreshes navigation info.
            case 17: {
                StateInfo stateInfo = (StateInfo) state;
                MapActivityController controller = this.controller;
                Map current = stateInfo.current;
                boolean navigationInfoVisible = current.containsKey(Reflection.getOrCreateKotlinClass(OngoingNavigationInfoVisible.class));
                boolean alternativesVisible = current.containsKey(Reflection.getOrCreateKotlinClass(StartingAlternativesVisible.class));
                RouteManager routeManager;
                // During ongoing navigation with a route holder, the active route is drawn first,
                // followed by the holder's alternatives.
                if (navigationInfoVisible && (routeManager = controller.routeManager).getRouteHolder() != null) {
                    SummaryViewModel routeHolder = routeManager.getRouteHolder();
                    controller.mapRenderer.setAlternativeRoutes(CollectionsKt.plus(SessionHelpers.routeList((ActiveRoute) routeHolder.activeRoute), (ArrayList) routeHolder.alternativeRoutes));
                } else if (alternativesVisible) {
                    ArrayList arrayList = new ArrayList();
                    NavigationStartDataState startDataState = (NavigationStartDataState) AppUtils.getByKClass(current,
                            Reflection.getOrCreateKotlinClass(NavigationStartDataState.class));
                    Deferred routeAlternatives = null;
                    if (startDataState != null) {
                        NavigationStartData navigationStartData = startDataState.navigationStartData;
                        if (navigationStartData != null) {
                            routeAlternatives = navigationStartData.routeAlternatives;
                        }
                    }
                    // The completion check keeps getCompleted from being called too early; while
                    // the result is pending, an empty list is set.
                    if (routeAlternatives != null && routeAlternatives.isCompleted()) {
                        RouteResult routeResult = (RouteResult) routeAlternatives.getCompleted();
                        List alternatives = routeResult.alternatives;
                        Object lives = routeResult.lives;
                        // The result's alternatives come first, followed by the entries of lives.
                        arrayList.addAll(CollectionsKt.plus(alternatives, (Iterable) lives));
                    }
                    // The renderer gets an immutable copy, so later changes to arrayList do not
                    // reach it.
                    controller.mapRenderer.setAlternativeRoutes(ImmutableLists.copyOf(arrayList));
                }
                controller.dispatchEvent(new RedrawRoute());
                controller.refreshNavigationInfo(stateInfo);
                return Unit.INSTANCE;
            }
            // Sends a warning report at a bubble-menu location or, failing that, at the stored CB
            // reporting location. It then records analytics, tracks the report and closes the
            // report options.
            case 18: {
                UserWantedSendWarningReport userWantedSendWarningReport = (UserWantedSendWarningReport) event;
                StateInfo stateInfo = (StateInfo) state;
                MapActivityController controller = this.controller;
                Map current = stateInfo.current;
                BubbleMenuReportingLocation bubbleMenuLocation = (BubbleMenuReportingLocation) AppUtils.getByKClass(current, Reflection.getOrCreateKotlinClass(BubbleMenuReportingLocation.class));
                FixedCoordinate bubbleLocation = bubbleMenuLocation != null ? bubbleMenuLocation.getLocation() : null;
                CbReportingLocation cbLocation = (CbReportingLocation) AppUtils.getByKClass(current, Reflection.getOrCreateKotlinClass(CbReportingLocation.class));
                UserLocations cbLocations = cbLocation != null ? cbLocation.getLocation() : null;
                WarningType warning = userWantedSendWarningReport.getWarning();
                MapInteractionHelper mapInteractionHelper;
                // The bubble-menu location takes priority and is consumed by clearing it through
                // an event before the report is built.
                if (bubbleLocation != null) {
                    controller.dispatchEvent(new ChangedBubbleMenuReportingLocation(null));
                    Date date = new Date();
                    LocationFix[] fixes = new LocationFix[1];
                    // The single fix has zero for every numeric field, the same current date for
                    // all three timestamps, and an unknown provider.
                    fixes[0] = new LocationFix(bubbleLocation, 0.0F, 0.0F, 0.0F, date, 0.0F, date, date, LocationProvider2.UNKNOWN);
                    mapInteractionHelper = new MapInteractionHelper(warning, new UserLocations(fixes));
                } else {
                    // Without a bubble location the CB locations are used as stored, even when
                    // they are null.
                    mapInteractionHelper = new MapInteractionHelper(warning, cbLocations);
                }
                mapInteractionHelper.sendable = userWantedSendWarningReport.getSendable();
                mapInteractionHelper.comment = userWantedSendWarningReport.getComment();
                ReportType reportType = userWantedSendWarningReport.getReportType();
                if (reportType == ReportType.REPAIR) {
                    MapActivityState activityState = (MapActivityState) AppUtils.getByKClass(current, Reflection.getOrCreateKotlinClass(MapActivityState.class));
                    ServiceBoundActivity activity = activityState != null ? activityState.activity : null;
                    if (activity != null) {
                        String comment = (String) mapInteractionHelper.comment;
                        // A non-empty comment marks the repair report as WITH_VOICE_NOTE; a null
                        // or empty comment marks it WITHOUT_VOICE_NOTE.
                        RepairReportMode mode = comment != null && comment.length() != 0 ? RepairReportMode.WITH_VOICE_NOTE
                                : RepairReportMode.WITHOUT_VOICE_NOTE;
                        Bundle bundle = new Bundle();
                        bundle.putString("MODE", mode.name());
                        activity.dispatchEvent(new FirebaseEvent("send_map_repair_report", null, bundle, 20));
                    }
                }
                // The same helper is sent and then tracked under the report type's identifier,
                // after sendable and comment were copied from the event.
                controller.reportSender.send(mapInteractionHelper);
                controller.reportTracker.track(mapInteractionHelper, reportType.identifier);
                ((LightManager) controller.lightController).triggerEvent();
                controller.dispatchEvent(new ClosedReportOptions());
                // Flag 64 is switched off here after the report options close; the day/night menu
                // branch switches the same flag.
                LightManager.sendPermanentOff(controller.context, 64);
                return Unit.INSTANCE;
            }
            // Kinds 19 and 22 form a pair that sets keep-screen-on to true and false.
            case 19: {
                this.controller.setKeepScreenOn(true);
                return Unit.INSTANCE;
            }
            // Mirrors the AlternativesSettingsVisible marker from current onto the map controller
            // on every call.
            case 20: {
                StateInfo s = (StateInfo) state;
                this.controller.mapController.setAlternativesSettingsVisible(s.current.containsKey(Reflection.getOrCreateKotlinClass(AlternativesSettingsVisible.class)));
                return Unit.INSTANCE;
            }
            // Restarts navigation when the network returns while start-up is waiting for it.
            case 21: {
                StateInfo stateInfo = (StateInfo) state;
                NavigationStartDataState startDataState = (NavigationStartDataState) AppUtils.getByKClass(stateInfo.current, Reflection.getOrCreateKotlinClass(NavigationStartDataState.class));
                if (startDataState != null) {
                    NavigationStartData navigationStartData = startDataState.navigationStartData;
                    if (navigationStartData != null) {
                        NetworkAvailabilityChanged networkAvailabilityChanged = (NetworkAvailabilityChanged) event;
                        MapActivityController controller = this.controller;
                        NavigationStartPhaseState navigatingState = (NavigationStartPhaseState) navigationStartData.observablePhase.get();
                        NavigationStartPhase status = navigatingState != null ? navigatingState.phase : null;
                        // Only the NO_INTERNET_CONNECTION and CONNECTING_TO_INTERNET phases count.
                        // Example: phase NO_INTERNET_CONNECTION and available true dispatches
                        // NavigationRestart, but any other phase or available false does nothing.
                        boolean waitingForNetwork = status != null
                                && ArraysKt.contains(new NavigationStartPhase[]{NavigationStartPhase.NO_INTERNET_CONNECTION, NavigationStartPhase.CONNECTING_TO_INTERNET}, status);
                        if (waitingForNetwork && networkAvailabilityChanged.available) {
                            controller.dispatchEvent(new NavigationRestart(navigationStartData));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                this.controller.setKeepScreenOn(false);
                return Unit.INSTANCE;
            }
            // The menu is shown and flag 64 switched on only when DayNightMenu is in added. Any
            // other state passed here hides the menu and switches the flag off.
            case 23: {
                StateInfo stateInfo = (StateInfo) state;
                boolean dayNightMenu = stateInfo.added.containsKey(Reflection.getOrCreateKotlinClass(DayNightMenu.class));
                MapActivityController controller = this.controller;
                Context context = controller.context;
                if (!dayNightMenu) {
                    LightManager.sendPermanentOff(context, 64);
                } else {
                    LightManager.sendPermanentOn(context, 64);
                }
                controller.mapController.setDayNightMenuVisible(dayNightMenu);
                return Unit.INSTANCE;
            }
            // Both transition flags go to UpdateModeLambda together, so it can tell entering the
            // search-along-route flow from leaving it.
            case 24: {
                StateInfo stateInfo = (StateInfo) state;
                MapActivityController controller = this.controller;
                boolean searchAlongRouteAdded = stateInfo.added.containsKey(Reflection.getOrCreateKotlinClass(SearchAlongRouteFlow.class));
                boolean searchAlongRouteRemoved = stateInfo.removed.containsKey(Reflection.getOrCreateKotlinClass(SearchAlongRouteFlow.class));
                NcsScope.launchInScope(controller.coroutineScope, Dispatchers.getMain(), new UpdateModeLambda(controller, null, searchAlongRouteAdded, searchAlongRouteRemoved), 2);
                return Unit.INSTANCE;
            }
            // Route-end visibility follows the RouteEnd marker in current on each call.
            case 25: {
                StateInfo stateInfo = (StateInfo) state;
                boolean routeEnd = stateInfo.current.containsKey(Reflection.getOrCreateKotlinClass(RouteEnd.class));
                this.controller.mapController.setRouteEndVisible(routeEnd);
                return Unit.INSTANCE;
            }
            // Runs a submitted search, then shows a please-wait dialog on the activity.
            case 26: {
                SubmittedSearch submittedSearch = (SubmittedSearch) event;
                StateInfo stateInfo = (StateInfo) state;
                MapActivityController controller = this.controller;
                boolean fromVoice = submittedSearch.getFromVoice();
                ContentHash contentHash;
                RouteModel routeModel;
                RouteDefinition definition;
                // A route token is attached only for voice searches, and only when a current route
                // with a definition and token exists; otherwise it is null.
                if (!fromVoice || (routeModel = controller.navigationController.waypointStore.getCurrentRoute()) == null || (definition = routeModel.definition) == null || (contentHash = definition.routeToken) == null) {
                    contentHash = null;
                }
                Map current = stateInfo.current;
                FavoriteLocation searchLocation;
                // Voice searches are centered on the current location fix, and typed searches on
                // the map center; a missing fix, position or center gives a null location.
                if (fromVoice) {
                    CurrentLocation currentLocation = (CurrentLocation) AppUtils.getByKClass(current, Reflection.getOrCreateKotlinClass(CurrentLocation.class));
                    if (currentLocation != null) {
                        LocationFix locationFix = currentLocation.getLocation();
                        if (locationFix != null) {
                            FixedCoordinate position = locationFix.position;
                            if (position != null) {
                                searchLocation = AppHelpers.wrapEntryInFlow(position);
                            } else {
                                searchLocation = null;
                            }
                        } else {
                            searchLocation = null;
                        }
                    } else {
                        searchLocation = null;
                    }
                } else {
                    Point2 mapCenter = controller.mapRenderer.getMapCenter();
                    if (mapCenter != null) {
                        searchLocation = AppHelpers.wrapEntryInFlow(FixedCoordinate.from(mapCenter));
                    } else {
                        searchLocation = null;
                    }
                }
                String phrase = submittedSearch.getSearchPhrase();
                Shortcut filter = submittedSearch.getFilter();
                QueryParams searchQuery = new QueryParams(phrase, filter, searchLocation, contentHash);
                controller.baseSearchBarController.performAction(searchQuery, null, fromVoice);
                // The search-in-progress flag is set right after the action starts, whether or not
                // an activity exists for the dialog.
                controller.mapController.setSearchInProgress(true);
                MapActivityState activityState = (MapActivityState) AppUtils.getByKClass(current, Reflection.getOrCreateKotlinClass(MapActivityState.class));
                if (activityState != null) {
                    MapActivity mapActivity = activityState.activity;
                    if (mapActivity != null) {
                        // The message query drops location and token, so the dialog text depends
                        // only on phrase and filter.
                        QueryParams messageQuery = new QueryParams(phrase, filter, null, null);
                        String message = SessionHelpers.searchMessage(mapActivity.getResources(), messageQuery);
                        Bundle bundle = new Bundle();
                        bundle.putString("param.message", message);
                        bundle.putLong("param.time", 0L);
                        JobProgressDialog dialog = new JobProgressDialog();
                        dialog.setArguments(bundle);
                        // The dialog is shown under the "dialog.please.wait" tag with time 0.
                        dialog.show(mapActivity.getSupportFragmentManager(), "dialog.please.wait");
                    }
                }
                return Unit.INSTANCE;
            }
            // Hides the progress shown for a search, using the activity when one is available.
            case 27: {
                StateInfo s = (StateInfo) state;
                MapActivityState activityState = (MapActivityState) AppUtils.getByKClass(s.current, Reflection.getOrCreateKotlinClass(MapActivityState.class));
                if (activityState != null) {
                    MapActivity mapActivity = activityState.activity;
                    if (mapActivity != null) {
                        utils.JobUtils.hideProgress(mapActivity);
                    }
                }
                return Unit.INSTANCE;
            }
            // Mirrors the AvgSpeedMeasurementActive marker onto the map controller; every kind
            // outside 0 to 27 ends up here.
            default: {
                StateInfo stateInfo = (StateInfo) state;
                boolean avgSpeedMeasurementActive = stateInfo.current.containsKey(Reflection.getOrCreateKotlinClass(AvgSpeedMeasurementActive.class));
                this.controller.mapController.setAvgSpeedMeasurementActive(avgSpeedMeasurementActive);
                return Unit.INSTANCE;
            }
        }
    }
}
