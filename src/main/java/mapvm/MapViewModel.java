package mapvm;

import android.content.Context;

import app.cache.scope.NcsScope;
import app.map.MapEvent;
import app.map.MapState;
import app.presenter.MapScreen;
import app.settings.prefs.PackagePreferenceStore;

import com.welrira.ui.activity.map.mvvm.RouteTracking;
import com.welrira.ui.activity.map.mvvm.Tracking3D;

import java.util.Map;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import engine.MapSurface;
import mapmodel.CameraMode;
import mapmodel.MapController;
import mapmodel.RouteRequestSource;
import panels.PanelStack;
import routing.RouteRecovery;
import settings.RouteSettingsProvider;
import trips.TripRecorder;

/**
 * View model of the map activity: map events are dispatched into {@link #events}, the state the
 * reducers (app.dashboard.MapEventHandler) arrive at is published in {@link #state}, and the
 * reducers drive the screen, the panels and the map through the collaborators held here.
 */
public class MapViewModel {
    public final Context context;
    public final NcsScope scope;
    public final MapScreen view;
    public final MapController mapController;
    public final PanelStack panels;
    public final RouteRequestSource routeRequests;
    public final PlannerState planner;
    public final SessionTracker session;
    public final RouteSettingsProvider settingsProvider;
    public final DeletedPointsStore deletedPoints;
    public final MapSurface.Listener mapListener;
    public final TripRecorder tripRecorder;
    public final NavigationInfoController navigationInfo;
    public final AppState appState;
    public final PackagePreferenceStore preferences;
    public final GpsStatusPresenter gpsStatus;
    public final RouteRecovery routeRecovery;
    public final IntentHandler intentHandler;
    public final LocMenuHandler locMenu;

    /** Events waiting for the reducers; a slow collector loses the oldest ones first. */
    public final MutableSharedFlow<MapEvent> events = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    /** The state last applied by a reducer. */
    public final MutableStateFlow<MapState> state = StateFlowKt.MutableStateFlow(null);
    /** The state the map overlays were last drawn for. */
    public final MutableStateFlow<MapState> overlayState = StateFlowKt.MutableStateFlow(null);
    /** Whether the navigation views are currently shown. */
    public boolean navigationViewsShown;

    public MapViewModel(Context context, NcsScope scope, MapScreen view, MapController mapController, PanelStack panels,
            RouteRequestSource routeRequests, PlannerState planner, SessionTracker session, RouteSettingsProvider settingsProvider,
            DeletedPointsStore deletedPoints, MapSurface.Listener mapListener, TripRecorder tripRecorder,
            NavigationInfoController navigationInfo, AppState appState, PackagePreferenceStore preferences,
            GpsStatusPresenter gpsStatus, RouteRecovery routeRecovery, IntentHandler intentHandler, LocMenuHandler locMenu) {
        this.context = context;
        this.scope = scope;
        this.view = view;
        this.mapController = mapController;
        this.panels = panels;
        this.routeRequests = routeRequests;
        this.planner = planner;
        this.session = session;
        this.settingsProvider = settingsProvider;
        this.deletedPoints = deletedPoints;
        this.mapListener = mapListener;
        this.tripRecorder = tripRecorder;
        this.navigationInfo = navigationInfo;
        this.appState = appState;
        this.preferences = preferences;
        this.gpsStatus = gpsStatus;
        this.routeRecovery = routeRecovery;
        this.intentHandler = intentHandler;
        this.locMenu = locMenu;
    }

    /** Hands an event to the reducers. */
    public void dispatch(MapEvent event) {
        events.tryEmit(event);
    }

    /** Publishes the state a reducer finished with. */
    public void applyState(MapState newState) {
        state.setValue(newState);
    }

    /** Redraws the map overlays for the given state. */
    public void refreshOverlays(MapState newState) {
        overlayState.setValue(newState);
        mapController.refreshOverlays();
    }

    /** Puts back the camera mode the state calls for. */
    public void restoreCamera(MapState current, boolean animate) {
        mapController.setCameraMode(cameraModeFor(current), animate);
    }

    /** Marks the navigation views as shown once navigation has started. */
    public void updateNavigationViews() {
        navigationViewsShown = true;
    }

    /** Re-reads the navigation state; with force the map is also redrawn. */
    public void refreshNavigation(boolean force) {
        navigationViewsShown = true;
        if (force) {
            mapController.refreshOverlays();
        }
    }

    /** Kotlin default-argument form: bit 0 of mask means "force not given" (false). */
    public static void refreshNavigation(MapViewModel viewModel, boolean force, int mask) {
        viewModel.refreshNavigation((mask & 1) != 0 ? false : force);
    }

    /** Navigation tracking when Tracking3D or RouteTracking is among the states, the plain relative mode otherwise. */
    public static CameraMode cameraModeFor(MapState current) {
        Map states = current != null ? current.states : null;
        if (states != null && (states.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Tracking3D.class))
                || states.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteTracking.class)))) {
            return CameraMode.LIVES_RELATIVE_NAVIGATION_TRACKING;
        }
        return CameraMode.LIVES_RELATIVE;
    }
}
