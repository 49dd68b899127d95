/*
 * Routes a two-argument call to one of many unrelated handlers, chosen by functionId and run
 * against the receiver bound at construction. Cases 0–5 hand a dashboard entry and position to
 * DashboardView.handleEntry. Cases 6–14 take a MapEvent and the current MapState and drive a
 * MapViewModel: panels, camera, navigation start and stop, snackbars and background jobs. Most of
 * those cases finish with applyState. The remaining cases cover a search coroutine, a
 * serialization element check, telematics uploads, Kotlin type comparisons and trip rating
 * loading. Each case casts w to the type it needs, so a functionId paired with a receiver of
 * another type fails with ClassCastException.
 */
package app.dashboard;

import accident.AccidentReporter;

import alternatives.RouteAlternatives;

import android.content.Context;

import base.BaseMapActivity;

import com.welrira.services.context.ContextService;
import com.welrira.telematics_data_collector.protocol.AccelerationPackageDTO;
import com.welrira.telematics_data_collector.protocol.AccidentSensorsDataDTO;
import com.welrira.telematics_data_collector.protocol.GpsPositionsPackageDTO;
import com.welrira.ubi.ui.TripDetailsFragment;
import com.welrira.ui.activity.map.MapActivity;
import com.welrira.ui.activity.map.mvvm.AlongRouteStartNavigation;
import com.welrira.ui.activity.map.mvvm.BackPressed;
import com.welrira.ui.activity.map.mvvm.ChangedMapActivityState;
import com.welrira.ui.activity.map.mvvm.DestroyedActivity;
import com.welrira.ui.activity.map.mvvm.InitiatedRestoreMode;
import com.welrira.ui.activity.map.mvvm.LoadingInitialRoutesFinished;
import com.welrira.ui.activity.map.mvvm.LocMenuItemClicked;
import com.welrira.ui.activity.map.mvvm.MapActivityStartedInNavigationMode;
import com.welrira.ui.activity.map.mvvm.MapActivityState;
import com.welrira.ui.activity.map.mvvm.MapLayoutMode;
import com.welrira.ui.activity.map.mvvm.MapOverlayLayoutChanged;
import com.welrira.ui.activity.map.mvvm.MapSystemActionHandledException;
import com.welrira.ui.activity.map.mvvm.NavigationInitiated;
import com.welrira.ui.activity.map.mvvm.NavigationRequestFromWidget;
import com.welrira.ui.activity.map.mvvm.NavigationRestart;
import com.welrira.ui.activity.map.mvvm.NavigationStartDataState;
import com.welrira.ui.activity.map.mvvm.OngoingNavigationInfoVisible;
import com.welrira.ui.activity.map.mvvm.PendingMapSystemActionException;
import com.welrira.ui.activity.map.mvvm.ReceivedInitialAlternatives;
import com.welrira.ui.activity.map.mvvm.ReceivedSingleInitialRoute;
import com.welrira.ui.activity.map.mvvm.RouteClicked;
import com.welrira.ui.activity.map.mvvm.RouteEndSearchFlowNavigate;
import com.welrira.ui.activity.map.mvvm.RouteLoadingInfoVisible;
import com.welrira.ui.activity.map.mvvm.RouteTracking;
import com.welrira.ui.activity.map.mvvm.SelectedContinueLastRoute;
import com.welrira.ui.activity.map.mvvm.SelectedNavigateToFromFavorites;
import com.welrira.ui.activity.map.mvvm.SelectedNavigateToFromMap;
import com.welrira.ui.activity.map.mvvm.StartNavigationFromPlanner;
import com.welrira.ui.activity.map.mvvm.StartNavigationWithChangedSettings;
import com.welrira.ui.activity.map.mvvm.StartNavigationWithoutPlanner;
import com.welrira.ui.activity.map.mvvm.StartingAlternativesVisible;
import com.welrira.ui.activity.map.mvvm.Tracking3D;
import com.welrira.ui.activity.map.mvvm.UpdatedGpsNetworkInfo;
import com.welrira.ui.activity.map.mvvm.UserChangedAlternativeSettings;
import com.welrira.ui.activity.map.mvvm.UserClickedDeleteRecentlyUsedPoint;

import common.LabeledAction;
import common.SimpleCallback;
import common.TextFactory;

import engine.MapSurface;
import app.settings.prefs.SettingKey2;

import favorites.FavoriteEditor;
import favorites.SaveFavoriteJob;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import launch.NavigationIntents;

import app.map3.MapMode;

import org.lighthousegames.logging.KmLogging;
import logging.LoggerTools;

import mapmodel.CameraMode;
import mapmodel.MapController;
import app.map.MapState;
import alternatives.NavigationStartData;
import mapmodel.RouteRequestSource;

import mapvm.AlternativesSettingsCallback;
import app.map.DeletePointAction;
import mapvm.DeletedPointsStore;
import mapvm.EventHandlingJob;
import mapvm.GpsStatusPresenter;
import mapvm.LocMenuHandler;
import app.map.MapEvent;
import mapvm.MapViewModel;
import mapvm.NavigationInfoController;
import mapvm.NavigationInfoJob;
import app.map.NavigationStartJob;
import mapvm.RouteRequestCallback;
import mapvm.RouteRequestFactory;
import mapvm.SessionTracker;
import mapvm.SystemActionJob;
import mapvm.ViewModelAction;
import modes.AppMode;

import panels.PanelRequest;
import panels.PanelStack;
import panels.PanelType;
import panels.PanelTypes;

import app.model.FavoriteLocation;
import routes.RouteDeclaration;

import routing.PlannerMode;
import routing.RouteRecovery;

import app.presenter.MapScreen;
import settings.RouteSettingsProvider;

import snackbar.SnackbarData;

import speedlimits.SpeedLimitMode;

import app.light.LightAction;
import system.ScreenFlags;

import app.cache.scope.NcsScope;

import telematics.TelematicsUploader;

import trips.TripRecorder;
import trips.TripSummary;

import util.StateMaps;

/**
 * Function reference whose target is selected by {@link #functionId}.
 */
public final class MapEventHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
    /**
     * Chooses the switch branch in invoke. Only 0 through 22 have their own case; any other value,
     * negative ones included, falls into the default branch, which treats o1 as a trip id.
     */
    public final int functionId;

    /** The bound receiver every case works on (the reference's bound receiver). */
    private final Object w;

    /**
     * The arguments are passed on to FunctionReferenceImpl in its own order: arity, receiver,
     * owner, name, signature, flags.
     */
    public MapEventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int functionId) {
        // The superclass stores the reference metadata first, so getBoundReceiver on the next
        // lines returns the receiver passed here.
        super(arity, receiver, owner, name, signature, flags);
        this.functionId = functionId;
        // Read once here, so every later invoke works on this same object and does not fetch it
        // again.
        this.w = getBoundReceiver();
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Shared defaults for the branches below: result starts true and is used only by cases 16
        // and 19, and navigationRequest is filled only by case 12.
        boolean result = true;
        NavigationStartData navigationRequest = null;
        // Each case casts o1 and o2 to the types its handler expects. A caller must pass arguments
        // that match the functionId, or the cast throws.
        switch (functionId) {
            case 0:
                {
                    // o2 is unboxed through Number, so an Integer, Long or other Number works, but
                    // a null o2 throws NullPointerException before the entry is null-checked.
                    DashboardEntry entry = (DashboardEntry) o1;
                    int position = ((Number) o2).intValue();
                    // A null entry is rejected here with the Kotlin parameter name p0, before
                    // DashboardView sees it.
                    Intrinsics.checkNotNullParameter(entry, "p0");
                    DashboardView.handleEntry((DashboardView) w, entry, position);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    DashboardEntry entry = (DashboardEntry) o1;
                    int position = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(entry, "p0");
                    DashboardView.handleEntry((DashboardView) w, entry, position);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    DashboardEntry entry = (DashboardEntry) o1;
                    int position = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(entry, "p0");
                    DashboardView.handleEntry((DashboardView) w, entry, position);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    DashboardEntry entry = (DashboardEntry) o1;
                    int position = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(entry, "p0");
                    DashboardView.handleEntry((DashboardView) w, entry, position);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    DashboardEntry entry = (DashboardEntry) o1;
                    int position = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(entry, "p0");
                    DashboardView.handleEntry((DashboardView) w, entry, position);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    DashboardEntry entry = (DashboardEntry) o1;
                    int position = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(entry, "p0");
                    DashboardView.handleEntry((DashboardView) w, entry, position);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Reducer for the route-loading overlay. Whether loading is visible depends
                    // only on whether the state map holds a RouteLoadingInfoVisible key.
                    MapEvent event = (MapEvent) o1;
                    MapState state = (MapState) o2;
                    Intrinsics.checkNotNullParameter(event, "p0");
                    Intrinsics.checkNotNullParameter(state, "p1");
                    MapViewModel viewModel = (MapViewModel) w;
                    // Calling getClass on the receiver makes a null w throw NullPointerException
                    // here, before any field is read.
                    viewModel.getClass();
                    KClass key = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteLoadingInfoVisible.class);
                    boolean containsKey = state.states.containsKey(key);
                    PanelStack panels = viewModel.panels;
                    // When loading is visible, the panels listed in CLEARED_ON_LOADING are
                    // dismissed and then the RouteLoading panel is shown, in that order.
                    if (containsKey) {
                        PanelType[] hidden = PanelTypes.CLEARED_ON_LOADING;
                        // Arrays.copyOf gives dismiss its own array, so nothing dismiss does to
                        // its argument can change the shared PanelTypes constant.
                        panels.dismiss(Arrays.copyOf(hidden, hidden.length), true);
                        PanelType type = PanelType.RouteLoading;
                        panels.show(new PanelRequest(type, null, null, 14), false, kotlin.collections.EmptyList.INSTANCE);
                    }
                    viewModel.view.setRouteLoadingVisible(containsKey);
                    // The finished-loading branch runs only once loading is no longer visible. The
                    // current route set decides the follow-up event: with alternatives it
                    // dispatches ReceivedInitialAlternatives, without them
                    // ReceivedSingleInitialRoute.
                    if (!containsKey && event instanceof LoadingInitialRoutesFinished) {
                        NavigationStartData request = ((LoadingInitialRoutesFinished) event).getNavigationStartData();
                        RouteAlternatives routeAlternatives = (RouteAlternatives) request.routes.current();
                        if (routeAlternatives.hasAlternatives()) {
                            List alternativeRoutes = routeAlternatives.alternatives;
                            Intrinsics.checkNotNullExpressionValue(alternativeRoutes, "getAlternatives(...)");
                            Object lives = routeAlternatives.lives;
                            Intrinsics.checkNotNullExpressionValue(lives, "getLives(...)");
                            // plus returns a new list with the alternatives first and the lives
                            // after them. For example, two alternatives and one live route give a
                            // three-element list in that order, and the map shows them all
                            // together.
                            ArrayList list = (ArrayList) kotlin.collections.CollectionsKt.plus(alternativeRoutes, (Iterable) lives);
                            viewModel.mapController.showAlternatives(list);
                            viewModel.dispatch(new ReceivedInitialAlternatives(request));
                        } else {
                            viewModel.dispatch(new ReceivedSingleInitialRoute(request));
                        }
                    }
                    // A back press after loading has already gone away cancels the pending route
                    // requests and the planner, then drops the RouteLoading panel.
                    if (!containsKey && event instanceof BackPressed) {
                        ((RouteRequestFactory) viewModel.routeRequests).cancelLoading();
                        viewModel.planner.cancel();
                        panels.dismiss(new PanelType[]{PanelType.RouteLoading}, false);
                    }
                    // These two calls run on every pass, whether loading is shown or not. GPS and
                    // network info is refreshed before the state is applied to the view model.
                    viewModel.dispatch(new UpdatedGpsNetworkInfo());
                    viewModel.applyState(state);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    MapEvent event = (MapEvent) o1;
                    MapState state = (MapState) o2;
                    Intrinsics.checkNotNullParameter(event, "p0");
                    Intrinsics.checkNotNullParameter(state, "p1");
                    MapViewModel viewModel = (MapViewModel) w;
                    viewModel.getClass();
                    // Reducer for the starting-alternatives screen. Its visibility comes only from
                    // the StartingAlternativesVisible key in the state map.
                    KClass key = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StartingAlternativesVisible.class);
                    boolean containsKey = state.states.containsKey(key);
                    viewModel.view.setAlternativesVisible(containsKey);
                    PanelStack panels = viewModel.panels;
                    // On a back press once the alternatives are hidden, loading is cancelled and
                    // both the loading panel and the alternatives panel are dismissed together.
                    if (!containsKey && event instanceof BackPressed) {
                        ((RouteRequestFactory) viewModel.routeRequests).cancelLoading();
                        panels.dismiss(new PanelType[]{PanelType.RouteLoading, PanelType.InitialRouteAlternatives}, false);
                    }
                    MapController controller = viewModel.mapController;
                    // While alternatives are visible, the panel is shown and the planner's
                    // pendingStart flag is cleared. The current route settings are then applied
                    // with a callback that receives the triggering event.
                    if (containsKey) {
                        PanelType type = PanelType.InitialRouteAlternatives;
                        panels.show(new PanelRequest(type, null, null, 14), false, kotlin.collections.EmptyList.INSTANCE);
                        viewModel.planner.pendingStart = false;
                        controller.applySettings(((RouteSettingsProvider) viewModel.settingsProvider).current(), new AlternativesSettingsCallback(viewModel, event));
                    }
                    viewModel.dispatch(new UpdatedGpsNetworkInfo());
                    controller.post(new SimpleCallback(27));
                    // Overlays are refreshed before applyState, so they reflect the same state
                    // object that is then applied.
                    viewModel.refreshOverlays(state);
                    viewModel.applyState(state);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    MapEvent event = (MapEvent) o1;
                    MapState state = (MapState) o2;
                    Intrinsics.checkNotNullParameter(event, "p0");
                    Intrinsics.checkNotNullParameter(state, "p1");
                    MapViewModel viewModel = (MapViewModel) w;
                    viewModel.getClass();
                    // If a pending system-action exception is recorded in the exceptions map, it
                    // is marked handled by dispatch before the action job starts. This keeps it
                    // from being reported again on the next state.
                    KClass key = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PendingMapSystemActionException.class);
                    if (state.exceptions.containsKey(key)) {
                        viewModel.dispatch(new MapSystemActionHandledException());
                    }
                    NcsScope scope = viewModel.scope;
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    // The actual handling runs in SystemActionJob on the main dispatcher. It
                    // receives the event, view model and state captured here.
                    NcsScope.launchInScope(scope, kotlinx.coroutines.Dispatchers.getMain(), new SystemActionJob(event, viewModel, state, null), 2);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    MapEvent event = (MapEvent) o1;
                    MapState state = (MapState) o2;
                    Intrinsics.checkNotNullParameter(event, "p0");
                    Intrinsics.checkNotNullParameter(state, "p1");
                    MapViewModel viewModel = (MapViewModel) w;
                    viewModel.getClass();
                    // Deleting a recently used point needs the activity state, its activity and
                    // that activity's context service. If any of them is missing, the event is
                    // ignored and nothing changes.
                    MapActivityState activityState = (MapActivityState) StateMaps.get(state.states, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapActivityState.class));
                    if (activityState != null) {
                        MapActivity activity = activityState.activity;
                        if (activity != null) {
                            ContextService service = activity.getContextService();
                            if (service != null) {
                                // This case assumes the event is
                                // UserClickedDeleteRecentlyUsedPoint; any other event type
                                // reaching this function id throws ClassCastException.
                                UserClickedDeleteRecentlyUsedPoint point = (UserClickedDeleteRecentlyUsedPoint) event;
                                FavoriteLocation location = point.getLocation();
                                boolean fromFavorites = point.fromFavorites;
                                DeletedPointsStore deletedPoints = viewModel.deletedPoints;
                                Intrinsics.checkNotNullParameter(location, "favoriteLocation");
                                // The point is added to the deleted-points store while holding the
                                // store's lock, so concurrent readers of the set see either the
                                // old or the new contents.
                                synchronized (deletedPoints.lock) {
                                    deletedPoints.points.add(location);
                                }
                                viewModel.view.dismissMenus();
                                String message;
                                // Deleting from favourites uses a fixed message. Otherwise the
                                // message is formatted with the point's label, and getName is used
                                // when the label is null.
                                if (fromFavorites) {
                                    message = viewModel.context.getString(2131953283);
                                } else {
                                    Context context = viewModel.context;
                                    String customName = location.label;
                                    String formatted = context.getString(2131953286, customName == null ? location.getName() : customName);
                                    Intrinsics.checkNotNullExpressionValue(formatted, "getString(...)");
                                    // Runs of whitespace, including line breaks, collapse to a
                                    // single space. For example, "Home\n   removed" becomes "Home
                                    // removed", which keeps the snackbar text on one line.
                                    Pattern pattern = Pattern.compile("\\s+");
                                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                    message = pattern.matcher(formatted).replaceAll(" ");
                                    Intrinsics.checkNotNullExpressionValue(message, "replaceAll(...)");
                                }
                                Intrinsics.checkNotNull(message);
                                androidx.compose.ui.text.AnnotatedString text = TextFactory.annotated(message);
                                MapScreen view = viewModel.view;
                                String undoLabel = viewModel.context.getString(2131953657);
                                Intrinsics.checkNotNullExpressionValue(undoLabel, "getString(...)");
                                ViewModelAction undo = new ViewModelAction(viewModel, 4);
                                LabeledAction action = new LabeledAction(undoLabel, undo);
                                // The snackbar receives both an undo action and a
                                // DeletePointAction built from the favourites flag, activity,
                                // service, location and view model. This handler itself only
                                // records the point and dismisses the menus.
                                DeletePointAction deleteAction = new DeletePointAction(fromFavorites, activity, service, location, viewModel);
                                view.showSnackbar(new SnackbarData(text, action, deleteAction, 2));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    MapEvent event = (MapEvent) o1;
                    MapState state = (MapState) o2;
                    Intrinsics.checkNotNullParameter(event, "p0");
                    Intrinsics.checkNotNullParameter(state, "p1");
                    MapViewModel viewModel = (MapViewModel) w;
                    viewModel.getClass();
                    KClass key = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapActivityState.class);
                    // The activity currently held in the state, or null when the state has no
                    // MapActivityState entry.
                    MapActivityState activityState = (MapActivityState) StateMaps.get(state.states, key);
                    BaseMapActivity activity;
                    if (activityState != null) {
                        activity = activityState.activity;
                    } else {
                        activity = null;
                    }
                    // Cleanup happens only when the destroyed activity is the same instance the
                    // state holds. A stale destroy event for an older activity leaves the current
                    // one untouched.
                    if (activity == ((DestroyedActivity) event).activity) {
                        MapSurface surface = activity.mapSurface;
                        if (surface != null) {
                            // Unregisters the view model's map listener so the destroyed
                            // activity's surface no longer calls back into it.
                            surface.removeListener(viewModel.mapListener);
                        }
                        // Clears the activity from the state by dispatching a state change with a
                        // null activity.
                        viewModel.dispatch(new ChangedMapActivityState(null));
                        TripRecorder recorder = (TripRecorder) viewModel.tripRecorder;
                        org.slf4j.Logger logger = recorder.logger;
                        Intrinsics.checkNotNullExpressionValue(logger, "logger");
                        // The trip recorder releases its logger and drops the current trip and
                        // segment, so a later activity starts recording from empty.
                        LoggerTools.release(logger);
                        recorder.currentTrip = null;
                        recorder.currentSegment = null;
                        viewModel.session.start();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    MapEvent event = (MapEvent) o1;
                    MapState state = (MapState) o2;
                    Intrinsics.checkNotNullParameter(event, "p0");
                    Intrinsics.checkNotNullParameter(state, "p1");
                    MapViewModel viewModel = (MapViewModel) w;
                    viewModel.getClass();
                    // Reducer for ongoing navigation. Whether navigation is on depends only on the
                    // OngoingNavigationInfoVisible key.
                    KClass key = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OngoingNavigationInfoVisible.class);
                    Map states = state.states;
                    boolean containsKey = states.containsKey(key);
                    MapScreen view = viewModel.view;
                    view.setNavigationInfoVisible(containsKey);
                    NavigationInfoController navigationInfo = viewModel.navigationInfo;
                    // The navigation info controller is told the new visibility through a job
                    // launched in its own scope rather than the view model's.
                    NcsScope.launchInScope(navigationInfo.scope, null, new NavigationInfoJob(navigationInfo, containsKey, null), 3);
                    RouteRequestSource routeRequests = viewModel.routeRequests;
                    PanelStack panels = viewModel.panels;
                    // A back press once navigation is off cancels route loading, closes menus and
                    // dismisses the loading, ongoing-navigation and initial-alternatives panels in
                    // one call.
                    if (!containsKey && event instanceof BackPressed) {
                        ((RouteRequestFactory) routeRequests).cancelLoading();
                        view.dismissMenus();
                        panels.dismiss(new PanelType[]{PanelType.RouteLoading, PanelType.OngoingNavigation,
                                PanelType.InitialRouteAlternatives}, false);
                    }
                    view.setNavigationControlsVisible(containsKey);
                    Context context = viewModel.context;
                    MapController controller = viewModel.mapController;
                    SessionTracker session = viewModel.session;
                    // Entering navigation shows the ongoing-navigation panel, switches the app
                    // mode to NAVIGATION and hides the planner. It then applies route settings
                    // with a callback bound to the stored start data, which may be null when the
                    // state lacks it.
                    if (containsKey) {
                        PanelType type = PanelType.OngoingNavigation;
                        panels.show(new PanelRequest(type, null, null, 14), false, kotlin.collections.EmptyList.INSTANCE);
                        AppMode appMode = AppMode.NAVIGATION;
                        viewModel.appState.mode = appMode;
                        view.setPlannerVisible(false);
                        NavigationStartDataState startData = (NavigationStartDataState) StateMaps.get(states,
                                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationStartDataState.class));
                        NavigationStartData request = startData != null ? startData.navigationStartData : null;
                        controller.applySettings(((RouteSettingsProvider) viewModel.settingsProvider).current(), new RouteRequestCallback(viewModel, request, 0));
                        // The camera uses LIVES_RELATIVE only when neither Tracking3D nor
                        // RouteTracking is in the state. If either key is present, it uses
                        // LIVES_RELATIVE_NAVIGATION_TRACKING.
                        controller.setCameraMode(!states.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Tracking3D.class)) && !states.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteTracking.class))
                                ? CameraMode.LIVES_RELATIVE : CameraMode.LIVES_RELATIVE_NAVIGATION_TRACKING);
                        session.start();
                        // Window flag 128 is added here on entering navigation and cleared with
                        // the same value when navigation ends.
                        ScreenFlags.addWindowFlags(context, 128);
                        RouteRequestFactory requestFactory = (RouteRequestFactory) routeRequests;
                        RouteDeclaration declaration = requestFactory.currentDeclaration();
                        boolean primaryMode;
                        // primaryMode is true only when a current declaration exists and its
                        // transportMode is 1. secondaryMode is computed the same way for
                        // transportMode 3, so at most one of them is true.
                        if (declaration != null && declaration.transportMode == 1) {
                            primaryMode = true;
                        } else {
                            primaryMode = false;
                        }
                        RouteDeclaration currentDeclaration = requestFactory.currentDeclaration();
                        boolean secondaryMode = currentDeclaration != null && currentDeclaration.transportMode == 3;
                        // The dim broadcast carries primaryMode as its boolean extra, so dimming
                        // is requested only for transport mode 1.
                        ScreenFlags.sendBroadcast(context, LightAction.DIM_ENABLE.createIntent().putExtra("dim", primaryMode));
                        SpeedLimitMode speedLimitMode;
                        // Speed limits are drawn on the main route only when primaryMode is set
                        // and the speed-limits preference is on. Every other combination disables
                        // them.
                        if (primaryMode) {
                            SettingKey2 prefKey = SettingKey2.PREF_SPEED_LIMITS_ON_MAP_ENABLED;
                            if (viewModel.preferences.getBoolean(prefKey)) {
                                speedLimitMode = SpeedLimitMode.MAIN_ROUTE;
                            } else {
                                speedLimitMode = SpeedLimitMode.DISABLED;
                            }
                        } else {
                            speedLimitMode = SpeedLimitMode.DISABLED;
                        }
                        controller.setSpeedLimitMode(speedLimitMode);
                        viewModel.refreshOverlays(state);
                        NcsScope scope = viewModel.scope;
                        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                        // The navigation start job runs on the main dispatcher and receives both
                        // transport-mode flags computed above.
                        NcsScope.launchInScope(scope, kotlinx.coroutines.Dispatchers.getMain(), new NavigationStartJob(viewModel, null, primaryMode, secondaryMode), 2);
                        session.start();
                    } else {
                        // Leaving navigation recomputes the camera mode from the state and
                        // disables speed limits. It also restores the camera, resets the GPS
                        // indicator, stops the session and clears window flag 128.
                        controller.setCameraMode(MapViewModel.cameraModeFor(state));
                        controller.setSpeedLimitMode(SpeedLimitMode.DISABLED);
                        viewModel.restoreCamera(state, true);
                        ((GpsStatusPresenter) viewModel.gpsStatus).indicator.reset();
                        session.stop();
                        ScreenFlags.clearWindowFlags(context, 128);
                        session.stop();
                    }
                    viewModel.applyState(state);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    MapEvent event = (MapEvent) o1;
                    MapState state = (MapState) o2;
                    Intrinsics.checkNotNullParameter(event, "p0");
                    Intrinsics.checkNotNullParameter(state, "p1");
                    MapViewModel viewModel = (MapViewModel) w;
                    viewModel.getClass();
                    KmLogging logSettings = KmLogging.INSTANCE;
                    String description = event.toString();
                    // Logs only the event's text after its last dot. For example,
                    // "a.b.NavigationRestart@1f" becomes "NavigationRestart@1f"; a string with no
                    // dot is logged whole.
                    debug.DebugLog.log("MAC hINSA ".concat(kotlin.text.StringsKt.substringAfterLast(description, '.', description)));
                    viewModel.mapController.clearRoutes();
                    MapScreen view = viewModel.view;
                    view.setPlannerVisible(false);
                    // Seeds the request from the stored start data. Branches that only null-check
                    // it, such as StartNavigationFromPlanner, AlongRouteStartNavigation and
                    // StartNavigationWithoutPlanner, therefore rely on the state already holding
                    // one.
                    KClass key = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationStartDataState.class);
                    NavigationStartDataState startData = (NavigationStartDataState) StateMaps.get(state.states, key);
                    if (startData != null) {
                        navigationRequest = startData.request;
                    }
                    // When the activity was started in navigation mode, the planner is switched to
                    // ROUTE. The launch source is parsed, after clearing the intent handler, only
                    // if the state held no request.
                    if (event instanceof MapActivityStartedInNavigationMode) {
                        PlannerMode plannerMode = PlannerMode.ROUTE;
                        viewModel.planner.setMode(plannerMode);
                        if (navigationRequest == null) {
                            viewModel.intentHandler.clear();
                            navigationRequest = NavigationIntents.parseRequest(((MapActivityStartedInNavigationMode) event).source);
                        }
                    } else if (event instanceof InitiatedRestoreMode) {
                        navigationRequest = ((InitiatedRestoreMode) event).request;
                    } else {
                        boolean fromWidget = event instanceof NavigationRequestFromWidget;
                        RouteRequestSource routeRequests = viewModel.routeRequests;
                        if (fromWidget) {
                            NavigationRequestFromWidget widget = (NavigationRequestFromWidget) event;
                            navigationRequest = ((RouteRequestFactory) routeRequests).requestFor(widget.declaration);
                        } else if (event instanceof RouteEndSearchFlowNavigate) {
                            RouteEndSearchFlowNavigate navigate = (RouteEndSearchFlowNavigate) event;
                            navigationRequest = ((RouteRequestFactory) routeRequests).requestFor(navigate.declaration);
                        } else if (event instanceof SelectedNavigateToFromMap) {
                            SelectedNavigateToFromMap map = (SelectedNavigateToFromMap) event;
                            navigationRequest = ((RouteRequestFactory) routeRequests).requestForLocation(map.location);
                        } else if (event instanceof SelectedNavigateToFromFavorites) {
                            SelectedNavigateToFromFavorites favorites = (SelectedNavigateToFromFavorites) event;
                            navigationRequest = ((RouteRequestFactory) routeRequests).requestForLocation(favorites.location);
                        } else if (event instanceof SelectedContinueLastRoute) {
                            // Continuing the last route when none exists returns at once, before
                            // the routes are touched any further or the layout changes.
                            navigationRequest = ((RouteRequestFactory) routeRequests).lastRouteRequest();
                            if (navigationRequest == null) {
                                return Unit.INSTANCE;
                            }
                        } else if (event instanceof UserChangedAlternativeSettings) {
                            UserChangedAlternativeSettings settings = (UserChangedAlternativeSettings) event;
                            navigationRequest = ((RouteRequestFactory) routeRequests).requestFor(settings.declaration);
                        } else if (event instanceof StartNavigationWithChangedSettings) {
                            StartNavigationWithChangedSettings settings = (StartNavigationWithChangedSettings) event;
                            navigationRequest = ((RouteRequestFactory) routeRequests).requestFor(settings.declaration);
                        } else if (event instanceof NavigationRestart) {
                            NavigationStartData restart = ((NavigationRestart) event).request;
                            // recovered is tested before lastRoute, so a restart with both flags
                            // set rebuilds from the recovery declaration.
                            if (restart.recovered) {
                                RouteRecovery recovery = viewModel.routeRecovery;
                                RouteDeclaration declaration;
                                // The recovery declaration is read under the recovery lock and
                                // must be non-null, or checkNotNull throws.
                                synchronized (recovery.lock) {
                                    debug.DebugLog.log("RR gD");
                                    declaration = recovery.declaration;
                                }
                                Intrinsics.checkNotNull(declaration);
                                navigationRequest = ((RouteRequestFactory) routeRequests).requestForRestart(declaration, false, true);
                            } else if (restart.lastRoute) {
                                navigationRequest = ((RouteRequestFactory) routeRequests).lastRouteRequest();
                                Intrinsics.checkNotNull(navigationRequest);
                            } else {
                                navigationRequest = ((RouteRequestFactory) routeRequests).requestFor(restart.declaration);
                            }
                        } else if (event instanceof StartNavigationFromPlanner) {
                            Intrinsics.checkNotNull(navigationRequest);
                        } else if (!(event instanceof AlongRouteStartNavigation)
                                && !(event instanceof StartNavigationWithoutPlanner)) {
                            if (!(event instanceof RouteClicked)) {
                                return Unit.INSTANCE;
                            }
                            RouteDeclaration declaration = ((RouteClicked) event).getRoute().getRouteDeclaration();
                            Intrinsics.checkNotNullExpressionValue(declaration, "getRouteDeclaration(...)");
                            navigationRequest = ((RouteRequestFactory) routeRequests).requestFor(declaration);
                        } else {
                            Intrinsics.checkNotNull(navigationRequest);
                        }
                    }
                    // Shared tail for every path that reaches it. The layout switches to
                    // NAVIGATION, the navigation view opens, NavigationInitiated is dispatched,
                    // and a callback subscribes to the request's routes. Navigation views are then
                    // refreshed and the state applied.
                    MapMode layoutType = MapMode.NAVIGATION;
                    MapLayoutMode mode = new MapLayoutMode(layoutType);
                    viewModel.dispatch(new MapOverlayLayoutChanged(mode));
                    view.showNavigation(navigationRequest);
                    viewModel.dispatch(new NavigationInitiated());
                    navigationRequest.routes.subscribe(new RouteRequestCallback(viewModel, navigationRequest, 1));
                    MapViewModel.refreshNavigation(viewModel, false, 1);
                    viewModel.updateNavigationViews();
                    viewModel.applyState(state);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    MapEvent event = (MapEvent) o1;
                    MapState state = (MapState) o2;
                    Intrinsics.checkNotNullParameter(event, "p0");
                    Intrinsics.checkNotNullParameter(state, "p1");
                    MapViewModel viewModel = (MapViewModel) w;
                    viewModel.getClass();
                    LocMenuItemClicked clicked = (LocMenuItemClicked) event;
                    // The menu handler is told whether navigation info is currently visible, and
                    // the menus are closed after the click has been handled.
                    KClass key = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OngoingNavigationInfoVisible.class);
                    boolean containsKey = state.states.containsKey(key);
                    ((LocMenuHandler) viewModel.locMenu).onItemClicked(clicked.getMenuItem(), containsKey);
                    viewModel.view.dismissMenus();
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    MapEvent event = (MapEvent) o1;
                    MapState state = (MapState) o2;
                    Intrinsics.checkNotNullParameter(event, "p0");
                    Intrinsics.checkNotNullParameter(state, "p1");
                    MapViewModel viewModel = (MapViewModel) w;
                    // The session is stopped at once, before EventHandlingJob runs on the main
                    // dispatcher with the event and state.
                    viewModel.session.stop();
                    NcsScope scope = viewModel.scope;
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    NcsScope.launchInScope(scope, kotlinx.coroutines.Dispatchers.getMain(), new EventHandlingJob(event, viewModel, state, null), 2);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    String text = (String) o1;
                    FavoriteLocation location = (FavoriteLocation) o2;
                    app.search2.SearchBarController editor = (app.search2.SearchBarController) w;
                    editor.getClass();
                    // The search controller itself serves as the scope of the coroutine that
                    // applies the typed text and the chosen location.
                    NcsScope.launchInScope(editor, null, new app.search2.ApplySearchCoroutine(text, location, editor, null), 3);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    kotlinx.serialization.descriptors.SerialDescriptor descriptor = (kotlinx.serialization.descriptors.SerialDescriptor) o1;
                    int index = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(descriptor, "p0");
                    Uh.l_2 marker = (Uh.l_2) w;
                    marker.getClass();
                    // Returns true only for a required element whose descriptor is nullable. An
                    // optional element gives false, as does a required non-nullable one.
                    if (descriptor.isElementOptional(index) || !descriptor.getElementDescriptor(index).isNullable()) {
                        result = false;
                    }
                    // The same outcome is stored in the receiver's b field as well as returned.
                    marker.b = result;
                    return result;
                }
            case 17:
                {
                    AccelerationPackageDTO dto = (AccelerationPackageDTO) o1;
                    Continuation continuation = (Continuation) o2;
                    // Forwards the package and continuation to the uploader and returns its result
                    // unchanged.
                    return ((TelematicsUploader) w).uploadAcceleration(dto, continuation);
                }
            case 18:
                {
                    AccidentSensorsDataDTO dto = (AccidentSensorsDataDTO) o1;
                    Continuation continuation = (Continuation) o2;
                    TelematicsUploader uploader = ((AccidentReporter) w).uploader;
                    // The reporter's uploader must be set, or checkNotNull throws. The accident id
                    // passed along is read from the DTO itself.
                    Intrinsics.checkNotNull(uploader);
                    return uploader.uploadAccidentData(dto, dto.getAccidentId(), continuation);
                }
            case 19:
                {
                    kotlin.reflect.jvm.internal.impl.types.KotlinType first = (kotlin.reflect.jvm.internal.impl.types.KotlinType) o1;
                    kotlin.reflect.jvm.internal.impl.types.KotlinType second = (kotlin.reflect.jvm.internal.impl.types.KotlinType) o2;
                    Intrinsics.checkNotNullParameter(first, "p0");
                    Intrinsics.checkNotNullParameter(second, "p1");
                    ((kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector) w).getClass();
                    kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker.Companion.getClass();
                    kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker checker = kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker.Companion.getDefault();
                    // True only when first is a subtype of second and second is not a subtype of
                    // first, so the subtyping is strict. For example, Int against Any gives true,
                    // and Int against Int gives false.
                    return !checker.isSubtypeOf(first, second) || checker.isSubtypeOf(second, first) ? false : result;
                }
            case 20:
                {
                    kotlin.reflect.jvm.internal.impl.types.KotlinType first = (kotlin.reflect.jvm.internal.impl.types.KotlinType) o1;
                    kotlin.reflect.jvm.internal.impl.types.KotlinType second = (kotlin.reflect.jvm.internal.impl.types.KotlinType) o2;
                    Intrinsics.checkNotNullParameter(first, "p0");
                    Intrinsics.checkNotNullParameter(second, "p1");
                    // Delegates to the bound type checker's equalTypes, so the outcome depends on
                    // that checker rather than the default one used in the case above.
                    return ((kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker) w).equalTypes(first, second);
                }
            case 21:
                {
                    GpsPositionsPackageDTO dto = (GpsPositionsPackageDTO) o1;
                    Continuation continuation = (Continuation) o2;
                    return ((TelematicsUploader) w).uploadGpsPositions(dto, continuation);
                }
            case 22:
                {
                    N0.b_2 first = (N0.b_2) o1;
                    O0.d_2 second = (O0.d_2) o2;
                    return h1.r_2.e((h1.r_2) w, first, second);
                }
            default:
                {
                    // The trip id is unboxed through Number, so any boxed numeric type is
                    // accepted. A non-null summary and the id are then passed to the fragment to
                    // load the trip rating.
                    long tripId = ((Number) o1).longValue();
                    tripdetails.TripMapSession summary = (tripdetails.TripMapSession) o2;
                    Intrinsics.checkNotNullParameter(summary, "p1");
                    TripDetailsFragment fragment = (TripDetailsFragment) w;
                    org.slf4j.Logger logger = TripDetailsFragment.logger;
                    fragment.loadTripRating(tripId, summary);
                    return Unit.INSTANCE;
                }
        }
    }
}
