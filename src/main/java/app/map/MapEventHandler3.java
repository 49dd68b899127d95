/*
 * Routes map events to controller actions, one branch per handler index, so that a single class
 * can stand in for many event callbacks. Each call receives the event and a state snapshot, reads
 * typed entries from the snapshot's current (or, in one branch, added) map by their Kotlin class,
 * and then acts on collaborators held by the shared controller: it dispatches follow-up events,
 * drives the map and navigation views, or launches coroutines in a scope. Indexes 0 through 28
 * each pick their own branch, and any other value runs the reporting-options branch. The order of
 * calls inside a branch matters where events are dispatched before views change or activities
 * start.
 */
package app.map;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;

import com.welrira.ui.activity.map.MapActivity;
import com.welrira.ui.activity.map.mvvm.AutoTrackingBlocked;
import com.welrira.ui.activity.map.mvvm.ChangeTappedMapPosition;
import com.welrira.ui.activity.map.mvvm.ChangedAddToRoutePath;
import com.welrira.ui.activity.map.mvvm.ChangedCbReportingLocation;
import com.welrira.ui.activity.map.mvvm.ChoosingWaypoint;
import com.welrira.ui.activity.map.mvvm.CreateOrEditFavoriteGroupFlowEnd;
import com.welrira.ui.activity.map.mvvm.CurrentLocation;
import com.welrira.ui.activity.map.mvvm.DeleteFavoriteGroupPerformed;
import com.welrira.ui.activity.map.mvvm.DetailingForPlanner;
import com.welrira.ui.activity.map.mvvm.DontLoseSearchResults;
import com.welrira.ui.activity.map.mvvm.InitiatedOfTrackingMode;
import com.welrira.ui.activity.map.mvvm.LocationPointerTapped;
import com.welrira.ui.activity.map.mvvm.MainNavigationSheetState;
import com.welrira.ui.activity.map.mvvm.MapActivityState;
import com.welrira.ui.activity.map.mvvm.MapLayoutMode;
import com.welrira.ui.activity.map.mvvm.MyBelvaDorVisible;
import com.welrira.ui.activity.map.mvvm.NavigationRestart;
import com.welrira.ui.activity.map.mvvm.NavigationStartDataState;
import com.welrira.ui.activity.map.mvvm.NewLongTappedAlreadySelectedPlace;
import com.welrira.ui.activity.map.mvvm.NewLongTappedNotSelectedPlace;
import com.welrira.ui.activity.map.mvvm.NewTappedNotMarkedPoiOrUserPoint;
import com.welrira.ui.activity.map.mvvm.OnMapLongTapped;
import com.welrira.ui.activity.map.mvvm.OnMapTappedFavoriteLocation;
import com.welrira.ui.activity.map.mvvm.OnMapTappedWaypoint;
import com.welrira.ui.activity.map.mvvm.OngoingNavigationInfoVisible;
import com.welrira.ui.activity.map.mvvm.OtherPointLongPressed;
import com.welrira.ui.activity.map.mvvm.OtherPointTapped;
import com.welrira.ui.activity.map.mvvm.PendingInitiationOfTrackingMode;
import com.welrira.ui.activity.map.mvvm.PendingToastWhenInitiationGps;
import com.welrira.ui.activity.map.mvvm.PlaceMarkRemoved;
import com.welrira.ui.activity.map.mvvm.PlaceTapped;
import com.welrira.ui.activity.map.mvvm.PoiAlongRouteChosen;
import com.welrira.ui.activity.map.mvvm.ReceivedSingleInitialRoute;
import com.welrira.ui.activity.map.mvvm.ReportingOptionsAvailable;
import com.welrira.ui.activity.map.mvvm.SearchResultLongPressed;
import com.welrira.ui.activity.map.mvvm.SearchResultTapped;
import com.welrira.ui.activity.map.mvvm.SearchResultsState;
import com.welrira.ui.activity.map.mvvm.SelectedPlace;
import com.welrira.ui.activity.map.mvvm.SingleSearchResultReceived;
import com.welrira.ui.activity.map.mvvm.TappedMapPosition;
import com.welrira.ui.activity.map.mvvm.TappedScreenPosition;
import com.welrira.ui.activity.map.mvvm.ThemeState;
import com.welrira.ui.activity.map.mvvm.UserClickedParkingPayment;
import com.welrira.ui.activity.map.mvvm.UserClosedParkingPaymentDialog;
import com.welrira.ui.activity.map.mvvm.UserGrantedGpsPermission;
import com.welrira.ui.activity.map.mvvm.UserNotifiedAboutNoLocation;
import com.welrira.ui.activity.map.mvvm.UserTappedNavigateOnAlternative;
import com.welrira.ui.activity.map.mvvm.UserTappedWarningInfo;
import com.welrira.ui.activity.map.mvvm.WaypointIndexAlongRoute;
import com.welrira.variant.link4.Link4DashboardActivity;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.Dispatchers;

import alternatives.NavigationStartData;
import alternatives.NavigationView;
import alternatives.StateInfo;
import alternatives.TrackLayerController;
import app.analytics2.RoutePath;
import app.cache.scope.NcsScope;
import app.compose.ActionDispatcher;
import app.compose.MapScreensKt;
import app.compose.NaviToastAction;
import app.presenter.GeofenceMonitor;
import app.dashboard.ui.AppUtils;
import app.lannetra.VersionUpdateHandler;
import app.flow.FlowStepType;
import app.flow.Step2;
import app.flow.UiFlowManager;
import app.geo.tiles.BoundsBuilder;
import app.geo.tiles.LatLngBounds2;
import app.gps2.GpsBarViewModel;
import debug.DebugLog;
import app.map3.BubbleEntranceAnimation;
import app.map3.MapContextMenuPresenter;
import app.map3.MapMode;
import app.model.FavoriteLocation;
import app.model.LocationFix;
import app.model.UserLocations;
import app.model.Waypoint;
import app.navigation.AutoTrackingController;
import app.navigation.RunnableAction;
import app.placedetails.LocationViewModel;
import query.SearchQueryParser;
import app.search2.SearchBarController;
import app.search2.SearchResults;
import app.light.LightManager;
import app.settings.servicetime.ActivityLauncher;
import app.settings.servicetime.LocationAwareActivity;
import app.toast2.ToastModel;
import app.util2.InteropUtils;
import camera.Padding;
import geo.Coordinate;
import geo.Point2;
import location3.LocationManagerImpl;

/* Handles one kind of map event against the controller; the handler index picks which. */
public final class MapEventHandler3 implements Function2 {

    /**
     * Chosen once at construction and never changed, so each instance always runs the same branch
     * of invoke; several instances can share one controller and differ only by this value.
     */
    public final int handlerIndex;

    /**
     * Every branch acts through this controller: its dispatchEvent, its map controller, its
     * navigation view, its coroutine scope and its other collaborators. The branches hold no state
     * of their own between calls.
     */
    public final MapActivityController controller;

    /**
     * The index is not range-checked here. A value outside 0 to 28, negatives included, is
     * accepted and later routes to the default branch.
     */
    public MapEventHandler3(MapActivityController controller, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.controller = controller;
    }

    /**
     * The first argument is cast to MapEvent and the second to StateInfo without checks, so
     * arguments of the wrong type throw ClassCastException. Every branch returns Unit.INSTANCE, so
     * callers get no result and all effects are side effects.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case re-declares its own locals inside braces, so names like stateInfo and kClass
        // can repeat without clashing between branches.
        switch (this.handlerIndex) {
            // Looks up the map activity recorded in the state and hands it, possibly null, to a
            // coroutine together with the snapshot. The handler returns at once, without waiting
            // for that coroutine.
            case 0: {
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                // Even when the event is not read, checkNotNullParameter still throws on a null
                // argument, so every branch rejects a null event or state before doing any work.
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo, "stateInfo");
                MapActivityController mapActivityController = this.controller;
                mapActivityController.getClass();
                KClass kClass = Reflection.getOrCreateKotlinClass(MapActivityState.class);
                // getByKClass looks up the state entry stored under the class key. Everywhere in
                // this method a null result is handled as "that state is absent".
                MapActivityState mapActivityState = (MapActivityState) AppUtils.getByKClass(stateInfo.current, kClass);
                MapActivity mapActivity = mapActivityState != null ? mapActivityState.activity : null;
                NcsScope coroutineScope = mapActivityController.coroutineScope;
                // The coroutine runs on the main dispatcher, so any UI work it does happens on the
                // main thread even if invoke is called elsewhere.
                NcsScope.launchInScope(coroutineScope, Dispatchers.getMain(), new MapActivityStateCoroutine(stateInfo, mapActivity, null), 2);
                return Unit.INSTANCE;
            }
            // Replays the activity's start intent through the controller. If no MapActivityState
            // is recorded yet, or it holds no activity, only the log line runs.
            case 1: {
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo, "stateInfo");
                MapActivityController mapActivityController = this.controller;
                mapActivityController.getClass();
                KClass kClass = Reflection.getOrCreateKotlinClass(MapActivityState.class);
                MapActivityState mapActivityState = (MapActivityState) AppUtils.getByKClass(stateInfo.current, kClass);
                MapActivity mapActivity = null;
                if (mapActivityState != null) {
                    mapActivity = mapActivityState.activity;
                }
                // The log line is written before the null check, so it also records the case where
                // no activity is known; string concatenation prints it as "null".
                DebugLog.log("MAC hMSWCI " + mapActivity);
                if (mapActivity != null) {
                    Intent intent = mapActivity.getIntent();
                    Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                    mapActivityController.handleStartIntent(intent, mapActivity);
                }
                return Unit.INSTANCE;
            }
            // Copies the layout mode from state into the map controller. When MapLayoutMode is
            // absent or its mode is null, the map keeps whatever mode it already had.
            case 2: {
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo, "s");
                MapActivityController mapActivityController = this.controller;
                mapActivityController.getClass();
                KClass kClass = Reflection.getOrCreateKotlinClass(MapLayoutMode.class);
                MapLayoutMode mapLayoutMode = (MapLayoutMode) AppUtils.getByKClass(stateInfo.current, kClass);
                MapMode mode = null;
                if (mapLayoutMode != null) {
                    mode = mapLayoutMode.mode;
                }
                DebugLog.log("MAC hCMLM " + mode);
                if (mode != null) {
                    mapActivityController.mapController.setMapMode(mode);
                }
                return Unit.INSTANCE;
            }
            // The event must be a UserClickedParkingPayment, since the cast that follows fails for
            // any other type. The payment option's ordinal picks between leaving for the payment
            // screen and just closing the dialog.
            case 3: {
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "event");
                Intrinsics.checkNotNullParameter(stateInfo, "stateInfo");
                UserClickedParkingPayment userClickedParkingPayment = (UserClickedParkingPayment) event;
                MapActivityController mapActivityController = this.controller;
                mapActivityController.getClass();
                // For example, an option with ordinal 0 takes the else-branch that may launch the
                // payment intent, ordinal 1 only closes the dialog, and ordinal 2 or more reaches
                // the throw.
                int ordinal = userClickedParkingPayment.getPaymentOption().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Guards against an enum constant this branch does not handle: any ordinal
                        // other than 0 or 1 throws NoWhenBranchMatchedException before anything is
                        // dispatched.
                        throw new NoWhenBranchMatchedException();
                    }
                    mapActivityController.dispatchEvent(new UserClosedParkingPaymentDialog());
                } else {
                    // The dialog-closed event is dispatched first, so it goes out even when no
                    // activity or intent is available afterwards.
                    mapActivityController.dispatchEvent(new UserClosedParkingPaymentDialog());
                    KClass kClass = Reflection.getOrCreateKotlinClass(MapActivityState.class);
                    MapActivityState mapActivityState = (MapActivityState) AppUtils.getByKClass(stateInfo.current, kClass);
                    if (mapActivityState != null) {
                        MapActivity mapActivity = mapActivityState.activity;
                        if (mapActivity != null) {
                            Intent intent = userClickedParkingPayment.getIntent();
                            if (intent != null) {
                                // The parking payment flag is set only when an activity and an
                                // intent are both present, and it is set before the new activity
                                // is started.
                                mapActivityController.parkingPayment.setEnabled(true);
                                mapActivity.startActivity(intent);
                                // killAll runs after startActivity, so the payment activity has
                                // already been requested when the map activity tears down.
                                mapActivity.killAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Ignores both arguments and only launches StartHudLambda on the main dispatcher with
            // the controller. The state is not consulted at all.
            case 4: {
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                MapActivityController mapActivityController = this.controller;
                NcsScope coroutineScope = mapActivityController.coroutineScope;
                NcsScope.launchInScope(coroutineScope, Dispatchers.getMain(), new StartHudLambda(mapActivityController, null), 2);
                return Unit.INSTANCE;
            }
            // Starts the no-internet navigation flow for the navigation start data held in state.
            case 5: {
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo, "stateInfo");
                MapActivityController mapActivityController = this.controller;
                mapActivityController.getClass();
                KClass kClass = Reflection.getOrCreateKotlinClass(NavigationStartDataState.class);
                NavigationStartDataState navigationStartDataState = (NavigationStartDataState) AppUtils.getByKClass(stateInfo.current, kClass);
                NavigationStartData navigationStartData;
                if (navigationStartDataState != null) {
                    navigationStartData = navigationStartDataState.navigationStartData;
                } else {
                    navigationStartData = null;
                }
                // This is a precondition: if NavigationStartDataState is missing, or holds no
                // data, checkNotNull throws and no coroutine is launched.
                Intrinsics.checkNotNull(navigationStartData);
                NcsScope coroutineScope = mapActivityController.coroutineScope;
                NcsScope.launchInScope(coroutineScope, Dispatchers.getMain(), new StartNoInternetCoroutine(navigationStartData, mapActivityController, null), 2);
                return Unit.INSTANCE;
            }
            // Applies a new expand level for the main navigation sheet to the map controller.
            case 6: {
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo, "stateInfo");
                MapActivityController mapActivityController = this.controller;
                mapActivityController.getClass();
                KClass kClass = Reflection.getOrCreateKotlinClass(MainNavigationSheetState.class);
                // Reads from stateInfo.added, not current, so the level is applied only in the
                // update where the sheet state entry was newly added. Later updates that merely
                // keep the entry do nothing here.
                MainNavigationSheetState mainNavigationSheetState = (MainNavigationSheetState) AppUtils.getByKClass(stateInfo.added, kClass);
                if (mainNavigationSheetState != null) {
                    mapActivityController.mapController.setSheetExpandLevel(mainNavigationSheetState.expandLevel);
                }
                return Unit.INSTANCE;
            }
            // Delegates the whole snapshot to recomputeRoute. The event is not used.
            case 7: {
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo, "s");
                this.controller.recomputeRoute(stateInfo);
                return Unit.INSTANCE;
            }
            // Same start-intent replay as index 1, but without the log line. It does nothing when
            // no activity is recorded.
            case 8: {
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo, "s");
                MapActivityController mapActivityController = this.controller;
                mapActivityController.getClass();
                KClass kClass = Reflection.getOrCreateKotlinClass(MapActivityState.class);
                MapActivityState mapActivityState = (MapActivityState) AppUtils.getByKClass(stateInfo.current, kClass);
                if (mapActivityState != null) {
                    MapActivity mapActivity = mapActivityState.activity;
                    if (mapActivity != null) {
                        Intent intent = mapActivity.getIntent();
                        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                        mapActivityController.handleStartIntent(intent, mapActivity);
                    }
                }
                return Unit.INSTANCE;
            }
            // Only the presence of AutoTrackingBlocked matters, not its contents. Blocked
            // schedules RunnableAction variant 3; unblocked installs a ShutdownTask callback and
            // then schedules variant 2.
            case 9: {
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo, "s");
                MapActivityController mapActivityController = this.controller;
                mapActivityController.getClass();
                KClass kClass = Reflection.getOrCreateKotlinClass(AutoTrackingBlocked.class);
                boolean containsKey = stateInfo.current.containsKey(kClass);
                AutoTrackingController autoTrackingController = mapActivityController.autoTrackingController;
                if (containsKey) {
                    autoTrackingController.runInScope(new RunnableAction(autoTrackingController, 3));
                } else {
                    // The callback is assigned before the action is scheduled, so the controller
                    // already holds the new callback when runInScope is called.
                    autoTrackingController.autoTrackingCallback = new ShutdownTask(mapActivityController, 2);
                    autoTrackingController.runInScope(new RunnableAction(autoTrackingController, 2));
                }
                return Unit.INSTANCE;
            }
            // Serves any event type. A GPS-permission grant may restart navigation, and
            // independently a pending tracking-mode start is completed once a location fix exists.
            case 10: {
                MapActivityController mapActivityController = this.controller;
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "event");
                Intrinsics.checkNotNullParameter(stateInfo, "stateInfo");
                mapActivityController.getClass();
                Map current = stateInfo.current;
                NavigationStartDataState navigationStartDataState = (NavigationStartDataState) AppUtils.getByKClass(current,
                        Reflection.getOrCreateKotlinClass(NavigationStartDataState.class));
                NavigationStartData navigationStartData;
                if (navigationStartDataState != null) {
                    navigationStartData = navigationStartDataState.navigationStartData;
                } else {
                    navigationStartData = null;
                }
                // Only a UserGrantedGpsPermission event can restart navigation, and only when GPS
                // is reported enabled and start data exists in state. Either missing condition
                // skips the restart silently.
                if (event instanceof UserGrantedGpsPermission) {
                    GpsBarViewModel gpsBarViewModel = mapActivityController.gpsBarViewModel;
                    boolean enabled;
                    // The flag is read while holding the view model's lock, so this read is
                    // synchronized with any other code that holds the same lock.
                    synchronized (gpsBarViewModel.lock) {
                        enabled = gpsBarViewModel.gpsEnabled;
                    }
                    if (enabled && navigationStartData != null) {
                        mapActivityController.dispatchEvent(new NavigationRestart(navigationStartData));
                    }
                }
                CurrentLocation currentLocation = (CurrentLocation) AppUtils.getByKClass(stateInfo.current, Reflection.getOrCreateKotlinClass(CurrentLocation.class));
                LocationFix locationFix = currentLocation != null ? currentLocation.getLocation() : null;
                // Only presence is checked for both pending markers, not their contents. The
                // second one is passed on to the centering call below.
                boolean containsKey = stateInfo.current.containsKey(Reflection.getOrCreateKotlinClass(PendingInitiationOfTrackingMode.class));
                boolean containsKey2 = stateInfo.current.containsKey(Reflection.getOrCreateKotlinClass(PendingToastWhenInitiationGps.class));
                boolean trackingModeOn = MapActivityController.isTrackingModeOn(stateInfo);
                // Example: with a fix, initiation pending and tracking already on, centering is
                // skipped but InitiatedOfTrackingMode is still dispatched. Without a fix nothing
                // happens, and the pending marker stays as it was as far as this branch is
                // concerned.
                if (locationFix != null && containsKey) {
                    if (!trackingModeOn) {
                        // Centering is skipped when tracking mode is already on, so the camera is
                        // not moved again. The PendingToastWhenInitiationGps flag is forwarded as
                        // the third argument.
                        MapActivityController.centerOnLocation$default(mapActivityController, null, false, containsKey2, 2);
                    }
                    mapActivityController.dispatchEvent(new InitiatedOfTrackingMode());
                }
                return Unit.INSTANCE;
            }
            // The presence of MyBelvaDorVisible is turned into one boolean, which is then fed to
            // the version update handler, the layout controller's coroutine and the UI flow stack,
            // so all three follow the same visibility.
            case 11: {
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo, "s");
                KClass kClass = Reflection.getOrCreateKotlinClass(MyBelvaDorVisible.class);
                boolean containsKey = stateInfo.current.containsKey(kClass);
                MapActivityController mapActivityController = this.controller;
                ((VersionUpdateHandler) mapActivityController.versionUpdateHandler).handleUpdateResult(null, containsKey);
                MapLayoutController mapLayoutController = mapActivityController.mapLayoutController;
                // This coroutine runs in the layout controller's own scope rather than the map
                // controller's, and no dispatcher is given.
                NcsScope.launchInScope(mapLayoutController.scope, null, new NavigationToggleContinuation(mapLayoutController, containsKey, null), 3);
                UiFlowManager uiFlowManager = mapActivityController.uiFlowManager;
                // When visible, a BelvaDor step is pushed onto the flow. When hidden, the flow is
                // popped back with BelvaDor as the step to pop to, so showing and hiding are
                // paired through the same step type.
                if (containsKey) {
                    FlowStepType flowStepType = FlowStepType.BelvaDor;
                    uiFlowManager.pushEntry(new Step2(flowStepType, null, null, 14), false, kotlin.collections.EmptyList.INSTANCE);
                } else {
                    uiFlowManager.popToSteps(new FlowStepType[]{FlowStepType.BelvaDor}, false);
                }
                return Unit.INSTANCE;
            }
            // Opens the dashboard activity, using the recorded map activity as the Context. When
            // no activity is recorded nothing is started and no error is raised.
            case 12: {
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo, "s");
                this.controller.getClass();
                KClass kClass = Reflection.getOrCreateKotlinClass(MapActivityState.class);
                MapActivityState mapActivityState = (MapActivityState) AppUtils.getByKClass(stateInfo.current, kClass);
                if (mapActivityState != null) {
                    Context context = mapActivityState.activity;
                    if (context != null) {
                        context.startActivity(new Intent(context, Link4DashboardActivity.class));
                    }
                }
                return Unit.INSTANCE;
            }
            // One handler for several place-selection events. The place defaults to the
            // SelectedPlace in state and is replaced by the place carried by the event when the
            // event type carries one.
            case 13: {
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "event");
                Intrinsics.checkNotNullParameter(stateInfo, "stateInfo");
                MapActivityController mapActivityController = this.controller;
                mapActivityController.getClass();
                KClass kClass = Reflection.getOrCreateKotlinClass(SelectedPlace.class);
                Map current = stateInfo.current;
                SelectedPlace selectedPlace = (SelectedPlace) AppUtils.getByKClass(current, kClass);
                FavoriteLocation favoriteLocation;
                if (selectedPlace != null) {
                    favoriteLocation = selectedPlace.getPlace();
                } else {
                    favoriteLocation = null;
                }
                boolean warningTapped = event instanceof UserTappedWarningInfo;
                NavigationView navigationView = mapActivityController.navigationView;
                // A warning-info tap only shows the warning and returns. It skips waypoint
                // selection and route recomputation entirely.
                if (warningTapped) {
                    navigationView.showWarning(new UserTapWarningCopier(event, 1));
                } else {
                    if (event instanceof NewTappedNotMarkedPoiOrUserPoint) {
                        // A tap on an unmarked point overrides the selected place with the tapped
                        // one and records its position before selection runs.
                        favoriteLocation = ((NewTappedNotMarkedPoiOrUserPoint) event).place;
                        Coordinate landmark = null;
                        // The place's waypoint may be null. In that case the landmark stays null
                        // and ChangeTappedMapPosition is dispatched with a null coordinate.
                        Waypoint waypoint = favoriteLocation.location;
                        if (waypoint != null) {
                            landmark = waypoint.getLandmark();
                        }
                        mapActivityController.dispatchEvent(new ChangeTappedMapPosition(landmark, favoriteLocation));
                        // The search is cleared unless DontLoseSearchResults is present in state,
                        // so a flow that must keep its results can block the clearing.
                        if (!current.containsKey(Reflection.getOrCreateKotlinClass(DontLoseSearchResults.class))) {
                            navigationView.clearSearch();
                        }
                    } else if (event instanceof NewLongTappedNotSelectedPlace) {
                        // A long tap on a place that is not yet selected records the position like
                        // a plain tap does, but never clears the search.
                        favoriteLocation = ((NewLongTappedNotSelectedPlace) event).place;
                        Coordinate landmark = null;
                        Waypoint waypoint = favoriteLocation.location;
                        if (waypoint != null) {
                            landmark = waypoint.getLandmark();
                        }
                        mapActivityController.dispatchEvent(new ChangeTappedMapPosition(landmark, favoriteLocation));
                    } else if (event instanceof SingleSearchResultReceived) {
                        // A single search result supplies the place directly, without dispatching
                        // any position change.
                        favoriteLocation = ((SingleSearchResultReceived) event).getLocation();
                    }
                    // Example: an event of some other type with no SelectedPlace in state leaves
                    // the place null, so selection is skipped, but the route is still recomputed
                    // below.
                    if (favoriteLocation != null) {
                        mapActivityController.handleWaypointSelection(event, stateInfo, favoriteLocation);
                    }
                    mapActivityController.recomputeRoute(stateInfo);
                }
                return Unit.INSTANCE;
            }
            // Removes the place marker: the PlaceMarkRemoved event is dispatched first, then the
            // marker is removed from the navigation view.
            case 14: {
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                MapActivityController mapActivityController = this.controller;
                mapActivityController.getClass();
                mapActivityController.dispatchEvent(new PlaceMarkRemoved());
                mapActivityController.navigationView.removeMarker();
                return Unit.INSTANCE;
            }
            // Re-enables the search bar. Both arguments are ignored, and the controller field is
            // cast to SearchBarController.
            case 15: {
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                ((SearchBarController) this.controller.searchBarController).enableSearch();
                return Unit.INSTANCE;
            }
            // The track layer controller must be a MapContextMenuPresenter, or the cast throws.
            // The bubble entrance animation is launched only while its pending flag is set, and
            // the presenter itself serves as the coroutine scope.
            case 16: {
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                MapContextMenuPresenter mapContextMenuPresenter = (MapContextMenuPresenter) this.controller.trackLayerController;
                if (mapContextMenuPresenter.bubblesAnimationPending) {
                    NcsScope.launchInScope(mapContextMenuPresenter, Dispatchers.getMain(), new BubbleEntranceAnimation(mapContextMenuPresenter, null), 2);
                }
                return Unit.INSTANCE;
            }
            // Shows a context menu at the tapped screen point. A PlaceTapped event gets the place
            // menu with the place's details, and every other event gets the point-of-interest menu
            // with the tapped map position.
            case 17: {
                MapEvent e = (MapEvent) obj;
                StateInfo s = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(e, "e");
                Intrinsics.checkNotNullParameter(s, "s");
                MapActivityController mapActivityController = this.controller;
                mapActivityController.getClass();
                KClass kClass = Reflection.getOrCreateKotlinClass(TappedScreenPosition.class);
                Map current = s.current;
                TappedScreenPosition tappedScreenPosition = (TappedScreenPosition) AppUtils.getByKClass(current, kClass);
                Point point;
                if (tappedScreenPosition != null) {
                    point = tappedScreenPosition.getPoint();
                } else {
                    point = null;
                }
                // Both sides need a ThemeState holding a non-null theme. Without one, no menu is
                // shown, although a PlaceTapped event still dispatches its position change first.
                boolean placeTapped = e instanceof PlaceTapped;
                TrackLayerController trackLayerController = mapActivityController.trackLayerController;
                if (placeTapped) {
                    FavoriteLocation favoriteLocation = ((PlaceTapped) e).getLocation();
                    Coordinate landmark = null;
                    Waypoint waypoint = favoriteLocation.location;
                    if (waypoint != null) {
                        landmark = waypoint.getLandmark();
                    }
                    mapActivityController.dispatchEvent(new ChangeTappedMapPosition(landmark, favoriteLocation));
                    // These three flags record whether ongoing-navigation info, planner detailing
                    // or waypoint choosing is active. They are passed to the menu as they are.
                    boolean containsKey = current.containsKey(Reflection.getOrCreateKotlinClass(OngoingNavigationInfoVisible.class));
                    boolean containsKey2 = current.containsKey(Reflection.getOrCreateKotlinClass(DetailingForPlanner.class));
                    boolean containsKey3 = current.containsKey(Reflection.getOrCreateKotlinClass(ChoosingWaypoint.class));
                    ThemeState themeState = (ThemeState) AppUtils.getByKClass(current, Reflection.getOrCreateKotlinClass(ThemeState.class));
                    if (themeState != null) {
                        Resources.Theme theme = themeState.getTheme();
                        if (theme != null) {
                            // Precondition: once a theme exists, a TappedScreenPosition with a
                            // point must be present, or checkNotNull throws before the menu is
                            // shown.
                            Intrinsics.checkNotNull(point);
                            ((MapContextMenuPresenter) trackLayerController).showMapContextMenu(point, landmark, favoriteLocation, containsKey, containsKey2, containsKey3, theme);
                        }
                    }
                } else {
                    ThemeState themeState = (ThemeState) AppUtils.getByKClass(current, Reflection.getOrCreateKotlinClass(ThemeState.class));
                    if (themeState != null) {
                        Resources.Theme theme = themeState.getTheme();
                        if (theme != null) {
                            Intrinsics.checkNotNull(point);
                            // Unlike the screen point, the map position may be missing: the POI
                            // menu then receives a null position instead of failing.
                            TappedMapPosition tappedMapPosition = (TappedMapPosition) AppUtils.getByKClass(current,
                                    Reflection.getOrCreateKotlinClass(TappedMapPosition.class));
                            Point2 position = null;
                            if (tappedMapPosition != null) {
                                position = tappedMapPosition.getPosition();
                            }
                            ((MapContextMenuPresenter) trackLayerController).showPoiContextMenu(point, position, theme);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Shows the no-location toast in a main-thread coroutine and dispatches
            // UserNotifiedAboutNoLocation right away, without waiting for the toast to finish.
            case 18: {
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                MapActivityController mapActivityController = this.controller;
                NcsScope coroutineScope = mapActivityController.coroutineScope;
                NcsScope.launchInScope(coroutineScope, Dispatchers.getMain(), new ToastShower(mapActivityController, null), 2);
                mapActivityController.dispatchEvent(new UserNotifiedAboutNoLocation());
                return Unit.INSTANCE;
            }
            // Moves the camera to the selected place's landmark, passing false to moveToLandmark.
            // Nothing happens when there is no SelectedPlace or no place in it.
            case 19: {
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo, "stateInfo");
                MapActivityController mapActivityController = this.controller;
                mapActivityController.getClass();
                KClass kClass = Reflection.getOrCreateKotlinClass(SelectedPlace.class);
                SelectedPlace selectedPlace = (SelectedPlace) AppUtils.getByKClass(stateInfo.current, kClass);
                if (selectedPlace != null) {
                    FavoriteLocation favoriteLocation = selectedPlace.getPlace();
                    if (favoriteLocation != null) {
                        Coordinate landmark = favoriteLocation.location.getLandmark();
                        // The landmark must not be null. checkNotNullExpressionValue throws if
                        // getLandmark returns null, so the camera is not moved.
                        Intrinsics.checkNotNullExpressionValue(landmark, "getLandmark(...)");
                        mapActivityController.moveToLandmark(landmark, false);
                    }
                }
                return Unit.INSTANCE;
            }
            // Observes the route of an alternative chosen for navigation or of a single initial
            // route. For any other event type only the log line runs.
            case 20: {
                MapEvent e = (MapEvent) obj;
                StateInfo s = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(e, "e");
                Intrinsics.checkNotNullParameter(s, "<unused var>");
                MapActivityController mapActivityController = this.controller;
                mapActivityController.getClass();
                DebugLog.log("MAC hIRSE " + e);
                androidx.databinding.ObservableField routeObservable = null;
                if (e instanceof UserTappedNavigateOnAlternative) {
                    routeObservable = ((UserTappedNavigateOnAlternative) e).getNavigationStartData().routeObservable;
                } else if (e instanceof ReceivedSingleInitialRoute) {
                    routeObservable = ((ReceivedSingleInitialRoute) e).getRoute().routeObservable;
                }
                if (routeObservable != null) {
                    // observeBindingNow gets a NavigationRouteHandler that keeps both the original
                    // event and the controller, so the handler can tell which event type the route
                    // came from.
                    InteropUtils.observeBindingNow(routeObservable, new NavigationRouteHandler(e, mapActivityController));
                }
                return Unit.INSTANCE;
            }
            // Hides the ongoing-navigation info on the map. The event and the state are ignored.
            case 21: {
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                this.controller.mapController.setOngoingInfoVisible(false);
                return Unit.INSTANCE;
            }
            case 22: {
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo, "stateInfo");
                MapActivityController mapActivityController = this.controller;
                // Loading is switched on before the place lookup, so it stays on even when there
                // is no SelectedPlace or place to hand to the location view model.
                mapActivityController.mapController.setLoading(true);
                KClass kClass = Reflection.getOrCreateKotlinClass(SelectedPlace.class);
                Map current = stateInfo.current;
                SelectedPlace selectedPlace = (SelectedPlace) AppUtils.getByKClass(current, kClass);
                if (selectedPlace != null) {
                    FavoriteLocation favoriteLocation = selectedPlace.getPlace();
                    if (favoriteLocation != null) {
                        WaypointIndexAlongRoute waypointIndexAlongRoute = (WaypointIndexAlongRoute) AppUtils.getByKClass(current,
                                Reflection.getOrCreateKotlinClass(WaypointIndexAlongRoute.class));
                        // The index is optional: without a WaypointIndexAlongRoute entry the place
                        // is set with a null index.
                        Integer index = null;
                        if (waypointIndexAlongRoute != null) {
                            index = waypointIndexAlongRoute.getIndex();
                        }
                        ((LocationViewModel) mapActivityController.locationViewModel).setLocation(favoriteLocation, index);
                    }
                }
                return Unit.INSTANCE;
            }
            // Classifies a long tap. First it tells whether the point is a search result, then
            // whether it matches the selected place, and it dispatches one event for each of these
            // two checks in that order.
            case 23: {
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "event");
                Intrinsics.checkNotNullParameter(stateInfo, "stateInfo");
                OnMapLongTapped onMapLongTapped = (OnMapLongTapped) event;
                MapActivityController mapActivityController = this.controller;
                mapActivityController.getClass();
                FavoriteLocation favoriteLocation = onMapLongTapped.getLocation();
                KClass kClass = Reflection.getOrCreateKotlinClass(SearchResultsState.class);
                Map current = stateInfo.current;
                SearchResultsState searchResultsState = (SearchResultsState) AppUtils.getByKClass(current, kClass);
                SearchResults searchResults = searchResultsState != null ? searchResultsState.getResults() : null;
                Waypoint waypoint = favoriteLocation.location;
                // Search results may be absent from state, in which case a null results object is
                // passed to the check.
                boolean isSearchResult = MapActivityController.isSearchResult(waypoint, searchResults);
                SelectedPlace selectedPlace = (SelectedPlace) AppUtils.getByKClass(current, Reflection.getOrCreateKotlinClass(SelectedPlace.class));
                FavoriteLocation selected;
                if (selectedPlace != null) {
                    selected = selectedPlace.getPlace();
                } else {
                    selected = null;
                }
                // This first event is dispatched before the selection comparison, so listeners see
                // the pressed-point kind before the place event.
                mapActivityController.dispatchEvent(isSearchResult ? new SearchResultLongPressed() : new OtherPointLongPressed());
                Coordinate selectedLandmark = null;
                if (selected != null) {
                    Waypoint selectedWaypoint = selected.location;
                    if (selectedWaypoint != null) {
                        selectedLandmark = selectedWaypoint.getLandmark();
                    }
                }
                // Intrinsics.areEqual is null-safe. With nothing selected, selectedLandmark stays
                // null and the comparison decides based on that null.
                if (Intrinsics.areEqual(selectedLandmark, waypoint)) {
                    mapActivityController.dispatchEvent(new NewLongTappedAlreadySelectedPlace(favoriteLocation));
                } else {
                    mapActivityController.dispatchEvent(new NewLongTappedNotSelectedPlace(favoriteLocation));
                    // Only the not-yet-selected path records LONG_TAP as the way the point was
                    // added to the route.
                    RoutePath addSource = RoutePath.LONG_TAP;
                    mapActivityController.dispatchEvent(new ChangedAddToRoutePath(addSource));
                }
                return Unit.INSTANCE;
            }
            // Shows a toast after a favorite group is deleted. Its text is a resource string, a
            // space, the group name and a period, and its action has a resource label and an
            // ActionDispatcher tied to the event.
            case 24: {
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "event");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                DeleteFavoriteGroupPerformed deleteFavoriteGroupPerformed = (DeleteFavoriteGroupPerformed) event;
                MapActivityController mapActivityController = this.controller;
                Context context = mapActivityController.context;
                // Example: for a group named Work the toast text is the resource text followed by
                // " Work.".
                androidx.compose.ui.text.AnnotatedString annotatedString = MapScreensKt.toAnnotatedString(context.getResources().getString(2131952164) + " " + deleteFavoriteGroupPerformed.getGroup().getName() + ".");
                String string = context.getResources().getString(2131953657);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ActionDispatcher actionDispatcher = new ActionDispatcher(deleteFavoriteGroupPerformed, 21);
                NaviToastAction actionOnDismiss = new NaviToastAction(string, actionDispatcher);
                ToastModel toastModel = new ToastModel(annotatedString, actionOnDismiss, null, 10);
                mapActivityController.mapController.showToast(toastModel);
                return Unit.INSTANCE;
            }
            // After the create-or-edit flow for a favorite group ends, the group name itself is
            // shown as the toast text. When the name is null, no toast is shown.
            case 25: {
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "event");
                Intrinsics.checkNotNullParameter(stateInfo, "<unused var>");
                CreateOrEditFavoriteGroupFlowEnd createOrEditFavoriteGroupFlowEnd = (CreateOrEditFavoriteGroupFlowEnd) event;
                MapActivityController mapActivityController = this.controller;
                mapActivityController.getClass();
                String str = createOrEditFavoriteGroupFlowEnd.getGroupName();
                if (str != null) {
                    androidx.compose.ui.text.AnnotatedString annotatedString = MapScreensKt.toAnnotatedString(str);
                    String string = mapActivityController.context.getResources().getString(2131953657);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The same action label as the delete toast is used, but the dispatcher gets
                    // 22 instead of 21 together with this event.
                    ActionDispatcher actionDispatcher = new ActionDispatcher(createOrEditFavoriteGroupFlowEnd, 22);
                    NaviToastAction actionOnDismiss = new NaviToastAction(string, actionDispatcher);
                    ToastModel toastModel = new ToastModel(annotatedString, actionOnDismiss, null, 10);
                    mapActivityController.mapController.showToast(toastModel);
                }
                return Unit.INSTANCE;
            }
            // Handles a tap on a favorite location. A location-pointer tap dispatches only
            // LocationPointerTapped. Any other tap dispatches a kind event, sets waypoint mode and
            // starts tap selection in a coroutine.
            case 26: {
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "event");
                Intrinsics.checkNotNullParameter(stateInfo, "stateInfo");
                OnMapTappedFavoriteLocation onMapTappedFavoriteLocation = (OnMapTappedFavoriteLocation) event;
                MapActivityController mapActivityController = this.controller;
                mapActivityController.getClass();
                FavoriteLocation favoriteLocation = onMapTappedFavoriteLocation.location;
                KClass kClass = Reflection.getOrCreateKotlinClass(SearchResultsState.class);
                Map current = stateInfo.current;
                SearchResultsState searchResultsState = (SearchResultsState) AppUtils.getByKClass(current, kClass);
                SearchResults searchResults = searchResultsState != null ? searchResultsState.getResults() : null;
                // Whether the place is a search result is computed before the pointer check, even
                // though the pointer path never uses it.
                boolean isSearchResult = MapActivityController.isSearchResult(favoriteLocation.location, searchResults);
                if (onMapTappedFavoriteLocation.locationPointer) {
                    mapActivityController.dispatchEvent(new LocationPointerTapped());
                } else {
                    boolean waypoint = onMapTappedFavoriteLocation.waypoint;
                    // Search results take precedence over waypoints. Example: a place that is both
                    // dispatches SearchResultTapped, yet waypoint mode is still set to true below.
                    if (isSearchResult) {
                        mapActivityController.dispatchEvent(new SearchResultTapped());
                    } else if (waypoint) {
                        mapActivityController.dispatchEvent(new OnMapTappedWaypoint(favoriteLocation));
                    } else {
                        mapActivityController.dispatchEvent(new OtherPointTapped());
                    }
                    mapActivityController.mapController.setWaypointMode(waypoint);
                    TappedScreenPosition tappedScreenPosition = (TappedScreenPosition) AppUtils.getByKClass(current,
                            Reflection.getOrCreateKotlinClass(TappedScreenPosition.class));
                    // The screen point may be null when no TappedScreenPosition is recorded. It is
                    // passed on as it is to the selection coroutine.
                    Point point = tappedScreenPosition != null ? tappedScreenPosition.getPoint() : null;
                    NcsScope.launchInScope(mapActivityController.coroutineScope, null, new TapSelectionHandler(stateInfo, favoriteLocation, mapActivityController, isSearchResult, point, null), 3);
                }
                return Unit.INSTANCE;
            }
            // Opens the AR view for the current search results, but only when an activity exists,
            // results exist and the last location fix passes the accuracy check.
            case 27: {
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo, "stateInfo");
                SearchQueryParser searchQueryParser = this.controller.searchQueryParser;
                KClass kClass = Reflection.getOrCreateKotlinClass(MapActivityState.class);
                Map current = stateInfo.current;
                MapActivityState mapActivityState = (MapActivityState) AppUtils.getByKClass(current, kClass);
                MapActivity mapActivity;
                if (mapActivityState != null) {
                    mapActivity = mapActivityState.activity;
                } else {
                    mapActivity = null;
                }
                SearchResultsState searchResultsState = (SearchResultsState) AppUtils.getByKClass(current, Reflection.getOrCreateKotlinClass(SearchResultsState.class));
                SearchResults searchResults = null;
                if (searchResultsState != null) {
                    searchResults = searchResultsState.getResults();
                }
                // Because of the short-circuit, the accuracy check, and the lookup of the last fix
                // it needs, runs only when both the activity and the results are present.
                if (mapActivity != null && searchResults != null && LocationAwareActivity.checkLocationAccuracy(mapActivity, ((LocationManagerImpl) searchQueryParser.locationManager).getLastFix())) {
                    ActivityLauncher.startArShow(mapActivity, searchResults.results);
                }
                return Unit.INSTANCE;
            }
            // Shows a chosen point of interest and zooms the map so that both it and the user's
            // position are in view. Without a current location fix none of this happens, not even
            // the details.
            case 28: {
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "event");
                Intrinsics.checkNotNullParameter(stateInfo, "stateInfo");
                PoiAlongRouteChosen poiAlongRouteChosen = (PoiAlongRouteChosen) event;
                MapActivityController mapActivityController = this.controller;
                mapActivityController.getClass();
                KClass kClass = Reflection.getOrCreateKotlinClass(CurrentLocation.class);
                CurrentLocation currentLocation = (CurrentLocation) AppUtils.getByKClass(stateInfo.current, kClass);
                if (currentLocation != null) {
                    LocationFix locationFix = currentLocation.getLocation();
                    if (locationFix != null) {
                        GeofenceMonitor mapController = mapActivityController.mapController;
                        // The padding is read before the place details are shown, so the zoom
                        // below uses the padding from before that call.
                        Padding padding = mapController.getPadding();
                        BoundsBuilder boundsBuilder = new BoundsBuilder(0);
                        FavoriteLocation favoriteLocation = poiAlongRouteChosen.getLocation();
                        // The bounds span exactly two points, the POI's landmark and the current
                        // position. For example, a POI north-east of the user yields a box with
                        // the user in its south-west corner.
                        boundsBuilder.include(favoriteLocation.location.getLandmark());
                        boundsBuilder.include(locationFix.position);
                        LatLngBounds2 bounds = boundsBuilder.build();
                        // Waypoint mode simply follows whether the POI was chosen along the route.
                        if (!poiAlongRouteChosen.getAlongRoute()) {
                            mapController.setWaypointMode(false);
                        } else {
                            mapController.setWaypointMode(true);
                        }
                        // The details are shown before the zoom, passing the chosen event along
                        // with the place.
                        mapActivityController.showPlaceDetails(favoriteLocation, poiAlongRouteChosen, null);
                        mapActivityController.navigationView.zoomToBounds(padding, bounds);
                    }
                }
                return Unit.INSTANCE;
            }
            // Also runs for every index not matched above. The presence of
            // ReportingOptionsAvailable turns reporting on or off for the light manager and the
            // map controller.
            default: {
                MapEvent event = (MapEvent) obj;
                StateInfo stateInfo = (StateInfo) obj2;
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(stateInfo, "s");
                MapActivityController mapActivityController = this.controller;
                mapActivityController.getClass();
                KClass kClass = Reflection.getOrCreateKotlinClass(ReportingOptionsAvailable.class);
                boolean containsKey = stateInfo.current.containsKey(kClass);
                Context context = mapActivityController.context;
                // Only the available path sends the current user locations as a
                // ChangedCbReportingLocation event before switching the light on. The unavailable
                // path only switches it off.
                if (containsKey) {
                    UserLocations locations = ((LocationManagerImpl) mapActivityController.locationManager).getLocations();
                    mapActivityController.dispatchEvent(new ChangedCbReportingLocation(locations));
                    LightManager.sendPermanentOn(context, 64);
                } else {
                    LightManager.sendPermanentOff(context, 64);
                }
                // Runs on both paths, so the map's reporting flag always ends up matching the
                // presence check made above.
                mapActivityController.mapController.setReportingAvailable(containsKey);
                return Unit.INSTANCE;
            }
        }
    }
}
