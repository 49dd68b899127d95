/*
 * Decides when the multi-point route panel is shown or collapsed, and tracks user idleness around
 * it. Panel requests go through showPanel, which either sends a RouteMultiPointPanelExpand event
 * at once or queues a DeferredUiAction in pendingActions until the route state reports the panel
 * expanded; RouteStateCallback drains that queue. Activity from touches and from opening the panel
 * calls onUserActivity, which debounces activity to once per second unless pinned and schedules a
 * 10-second task on a single-thread executor; resetIdleState cancels that task. A location
 * subscription keeps the highSpeed flag set while speed is above 10 km/h.
 */
package app.route.multipoint;

import kotlin.jvm.internal.Intrinsics;

import app.compose.SwitchLambda;
import app.map.DeferredUiAction;
import app.map.MapDispatchFunction;
import app.map.NavigationSession;
import app.map.TriggerRegistry;
import app.model.LocationFix;
import app.model.RouteRequest;
import app.navigation.CallbackDispatcher;
import app.net.transport.TaskRunner;
import app.presenter.GeofenceMonitor;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import app.sms.ThemeUtils;
import app.util2.InteropUtils;
import alternatives.NavigationSettingsMarker;
import concurrent.executors.NamedThreadFactory;
import location3.LocationConsumer;
import location3.LocationSubscriberHub;
import analytics.EventTracker;

import com.welrira.ui.activity.map.mvvm.RouteMultiPointPanelExpand;

import java.util.LinkedList;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class IdleRouteMultiPointController implements LocationConsumer {
    public final GeofenceMonitor routeState;
    public final CallbackDispatcher panelEvents;
    public final NavigationSettingsMarker settings;
    public final PackagePreferenceStore preferences;
    public final LocationSubscriberHub locationHub;
    public final EventTracker analytics;
    /**
     * Guarded by lock and written only by resetIdleState. While true, onUserActivity counts every
     * call instead of applying its one-second debounce.
     */
    public boolean pinned;
    public final ScheduledExecutorService idleExecutor;
    /**
     * Holds the idle task scheduled by onUserActivity so that resetIdleState can cancel it.
     */
    public final AtomicReference pendingTask;
    /**
     * Panel requests waiting for the panel to be expanded. The list is guarded by synchronizing on
     * itself, not on lock.
     */
    public final LinkedList pendingActions;
    public final Object lock;
    public final AtomicBoolean ready;
    public final AtomicBoolean highSpeed;
    /**
     * Guarded by lock; the time of the last activity that passed the debounce.
     */
    public long lastActivityMillis;

    public IdleRouteMultiPointController(GeofenceMonitor routeState, CallbackDispatcher panelEvents, NavigationSettingsMarker settings, PackagePreferenceStore preferences, TriggerRegistry triggers, LocationSubscriberHub locationHub, EventTracker analytics) {
        this.routeState = routeState;
        this.panelEvents = panelEvents;
        this.settings = settings;
        this.preferences = preferences;
        this.locationHub = locationHub;
        this.analytics = analytics;
        this.ready = new AtomicBoolean();
        this.highSpeed = new AtomicBoolean(false);
        // A single named thread runs the idle timer, off the caller's thread.
        this.idleExecutor = Executors.newSingleThreadScheduledExecutor(ThemeUtils.createPoolWithDefaults(NamedThreadFactory.helper, "IdleRouteMultiPointControllerExecutor", 6));
        this.pendingTask = new AtomicReference<>(null);
        this.pendingActions = new LinkedList<>();
        this.lock = new Object();
        // Starts with a collapse request. Defaults 4 has bit 2 clear, so the event is sent at once
        // as RouteMultiPointPanelExpand(false, true).
        showPanel(this, false, false, 4);
        triggers.register(new MapDispatchFunction(1), new SwitchLambda(this, 6));
        RouteStateCallback callback = new RouteStateCallback(this, 0);
        // Kind 0 drains queued panel requests when the expanded flag turns true. Kind 1 collapses
        // the panel when the mode refuses interactions. Kind 2 maps the panel opening or closing
        // to activity or to a reset.
        InteropUtils.observeBindingNow(routeState.getMultiPointPanelExpanded(), callback);
        callback = new RouteStateCallback(this, 1);
        InteropUtils.observeBindingLazy(routeState.getInteractionMode(), callback);
        callback = new RouteStateCallback(this, 2);
        InteropUtils.observeBindingNow(routeState.getPanelOpen(), callback);
        // Registering as a location consumer is what feeds onLocation.
        locationHub.subscribe(this);
    }

    @Override
    public final void onLocation(LocationFix location) {
        Intrinsics.checkNotNullParameter(location, "location");
        Number speedKmh = location.getSpeedKmph();
        Intrinsics.checkNotNullExpressionValue(speedKmh, "getSpeedKmph(...)");
        // only finite speeds are taken into account
        if (Math.abs(speedKmh.floatValue()) <= Float.MAX_VALUE) {
            // Speed above 10 km/h sets highSpeed; for example 12.5 gives true, and exactly 10.0
            // gives false.
            this.highSpeed.set(location.getSpeedKmph().floatValue() > 10.0D);
        }
    }

    @Override
    public final void onStop() {
    }

    // Bit 2 of defaults defers delivery until the panel is expanded, bit 4 clears markExpanded.
    public static void showPanel(IdleRouteMultiPointController controller, boolean expanded, boolean markExpanded, int defaults) {
        boolean immediate;
        // With defaults 6, as passed by the tutorial, edit, mode and interaction callers, both
        // bits are set: delivery is deferred and markExpanded is forced to false.
        if ((defaults & 2) != 0) {
            immediate = false;
        } else {
            immediate = true;
        }

        if ((defaults & 4) != 0) {
            markExpanded = false;
        }

        // Four outcomes. With bit 2 clear, the event goes out with the immediate flag true.
        // Otherwise markExpanded sends the event and sets the expanded flag, an already expanded
        // panel gets the event at once, and in any other case a DeferredUiAction is queued for
        // RouteStateCallback to run later.
        if (immediate) {
            controller.panelEvents.invoke(new RouteMultiPointPanelExpand(expanded, immediate));
        } else if (markExpanded) {
            controller.panelEvents.invoke(new RouteMultiPointPanelExpand(expanded, false));
            // Setting the expanded flag lets later deferred requests take the direct branch below.
            controller.routeState.getMultiPointPanelExpanded().set(true);
        } else if (controller.routeState.getMultiPointPanelExpanded().get()) {
            controller.panelEvents.invoke(new RouteMultiPointPanelExpand(expanded, false));
        } else {
            // Locks the list itself, matching the drain in RouteStateCallback.
            synchronized (controller.pendingActions) {
                controller.pendingActions.add(new DeferredUiAction(controller, expanded, 2));
            }
        }

    }

    public final void resetIdleState(boolean pinned) {
        // getAndSet(null) hands the pending task to exactly one caller, so two concurrent resets
        // never both cancel the same future.
        Future previousTask = (ScheduledFuture) this.pendingTask.getAndSet(null);
        if (previousTask != null) {
            // cancel(true) may interrupt the idle task if it is already running.
            previousTask.cancel(true);
        }

        // Closing the panel and refusing interactions both pass true here, which makes the next
        // onUserActivity call pass its debounce.
        synchronized (this.lock) {
            this.pinned = pinned;
        }
    }

    public final void showTutorialIfNeeded() {
        SettingKey2 tutorialShownCount = SettingKey2.MAPBOX_MULTI_POINTS_ROUTE_TUTORIAL_SHOWN;
        PreferenceStore prefs = this.preferences;
        int count = prefs.getInt(tutorialShownCount);
        RouteRequest declaration = ((NavigationSession) this.settings).fetchCurrentRoute();
        if (declaration != null) {
            // The remaining waypoints are the route points after the user's current index, and a
            // null index counts as 0. For example, 5 points with index 2 leave 3, so the tutorial
            // shows while the stored count is below 3.
            int numberOfRemainingWpt = declaration.routePoints.items.length - (declaration.userLocationIndex != null ? declaration.userLocationIndex : 0);
            if (numberOfRemainingWpt > 1 && count < 3) {
                // Incrementing before the request caps the tutorial at three showings, as counted
                // in preferences.
                prefs.putInt2(tutorialShownCount, count + 1);
                showPanel(this, true, false, 6);
            }
        }
    }

    public final void onUserActivity() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean justActivatedPanel = false;
        synchronized (this.lock) {
            // Activity counts only if more than 1000 ms have passed since the last counted
            // activity, or while pinned. For example, touches at 0, 400 and 1200 ms count at 0 and
            // 1200.
            if (currentTimeMillis - this.lastActivityMillis > 1000L || this.pinned) {
                justActivatedPanel = true;
            }

            if (justActivatedPanel) {
                this.lastActivityMillis = currentTimeMillis;
                // Called while holding lock, which is safe because Java monitors are reentrant. It
                // cancels the previous timer and clears pinned.
                resetIdleState(false);
            }
        }

        if (justActivatedPanel) {
            ScheduledExecutorService service = this.idleExecutor;
            Intrinsics.checkNotNullExpressionValue(service, "idleScheduledExecutor");
            synchronized (service) {
                // isShutdown is checked first, because scheduling on a shut-down executor throws
                // RejectedExecutionException.
                if (!this.idleExecutor.isShutdown()) {
                    // Schedules the idle task for 10 s after this activity and stores it so the
                    // next counted activity or reset can cancel it.
                    this.pendingTask.set(this.idleExecutor.schedule(new TaskRunner(this, 13), 10L, TimeUnit.SECONDS));
                }
            }
        }

    }
}
