package app.navigation3;

import app.callbacks.LifecycleListener;
import app.callbacks.NetworkListener;
import app.callbacks.PointSource;
import app.callbacks.ResultListener;
import app.callbacks.SessionCallbacks;
import app.callbacks.SpeedListener;
import app.callbacks.TripCallbacks;
import app.callbacks.UiListener;
import app.flow.Api29TypefaceCompat;
import app.guidance2.SettingsHolder;
import app.guidance2.SpeedWarningState;
import app.map3.WaypointLabels;
import app.route.ActiveRoute;
import app.route.tracking.PositionUpdate;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Route guidance hub of a navigation session (a Koin singleton). The route tracker calls it as a
 * {@link LifecycleListener} with each route update and as a {@link ResultListener} with each
 * matched position; it passes route updates on to its {@link #renderers} (the cue view model) and
 * guidance events to its {@link #listeners} (guidance monitor, progress, instruction and
 * announcement listeners, trip recorder, arrival listener and the navigation session) and to the
 * fixed listeners it was built with.
 *
 * <p>While {@link #paused} is set (the destination was dropped) nothing is passed on. The session
 * attaches its listeners once and calls {@link #reset()} on later launches; the stop job empties
 * {@link #listeners}.
 */
public final class RouteGuidanceController implements LifecycleListener, ResultListener {
    public final SpeedTracker speedTracker;
    public final SpeedListener speedListener;
    public final SpeedWarningState speedWarningState;
    public final TripCallbacks tripCallbacks;
    public final SessionCallbacks sessionCallbacks;
    public final SettingsHolder settings;
    public final NetworkListener network;
    public final WaypointLabels waypointLabels;
    /** Empty snap result, the position used before the first matched fix. */
    public final Api29TypefaceCompat emptySnap;
    public final PointSource pointSource;

    /** Guidance event listeners added per session; cleared when navigation stops. */
    public final List<UiListener> listeners = new CopyOnWriteArrayList<>();
    /** Receivers of route updates; a renderer added twice is told twice, until removed as often. */
    public final List<LifecycleListener> renderers = new CopyOnWriteArrayList<>();
    /** Set while guidance is suspended because the destination was discarded. */
    public volatile boolean paused;
    /**
     * Set when the session was started by a reroute or forced open; it is only ever switched on
     * and survives {@link #reset()}.
     */
    public volatile boolean alwaysWatch;
    /** Whether listeners were told onStart for the current route. */
    public volatile boolean started;
    /** The last route passed on, or null before the first update or after a reset. */
    public volatile ActiveRoute currentRoute;

    public RouteGuidanceController(SpeedTracker speedTracker, SpeedListener speedListener, SpeedWarningState speedWarningState,
            TripCallbacks tripCallbacks, SessionCallbacks sessionCallbacks, SettingsHolder settings, NetworkListener network,
            WaypointLabels waypointLabels, Api29TypefaceCompat emptySnap, PointSource pointSource) {
        this.speedTracker = speedTracker;
        this.speedListener = speedListener;
        this.speedWarningState = speedWarningState;
        this.tripCallbacks = tripCallbacks;
        this.sessionCallbacks = sessionCallbacks;
        this.settings = settings;
        this.network = network;
        this.waypointLabels = waypointLabels;
        this.emptySnap = emptySnap;
        this.pointSource = pointSource;
    }

    /** Adds a guidance listener once; a listener already in the list is not added again. */
    public void addListener(UiListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(UiListener listener) {
        listeners.remove(listener);
    }

    /** Forgets the current route and lifts a pause, so the next route update starts guidance anew. */
    public void reset() {
        paused = false;
        started = false;
        currentRoute = null;
    }

    /** The session listeners followed by the fixed ones given at construction (nulls skipped). */
    private List<UiListener> targets() {
        List<UiListener> all = new java.util.ArrayList<>(listeners);
        UiListener[] fixed = {speedListener, tripCallbacks, sessionCallbacks};
        for (UiListener listener : fixed) {
            if (listener != null && !all.contains(listener)) {
                all.add(listener);
            }
        }
        return all;
    }

    @Override
    public void onRouteUpdate(ActiveRoute route, NavInstruction nav) {
        if (paused) {
            return;
        }
        currentRoute = route;
        for (LifecycleListener renderer : renderers) {
            renderer.onRouteUpdate(route, nav);
        }
        // The first update of a route starts guidance for the listeners.
        if (!started) {
            started = true;
            for (UiListener listener : targets()) {
                listener.onStart();
            }
        }
    }

    @Override
    public void onFinished() {
        for (LifecycleListener renderer : renderers) {
            renderer.onFinished();
        }
        // The route is done (destination reached): listeners are told guidance stopped.
        if (started && !paused) {
            for (UiListener listener : targets()) {
                listener.onStop();
            }
        }
        started = false;
        currentRoute = null;
    }

    /** Passes each matched position on to the guidance listeners while not paused. */
    @Override
    public void onResult(PositionUpdate update, ActiveRoute route, Object result) {
        if (paused) {
            return;
        }
        for (UiListener listener : targets()) {
            listener.onLocationChanged(update);
        }
    }
}
