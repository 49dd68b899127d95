/*
 * Presents the home map as a navigation template and ties the map controller, warning tips and
 * route calculator to the screen's lifecycle. It observes its own lifecycle. On resume it becomes
 * a session of the BrowseMapController and starts the warning and route work, on stop it reverses
 * both, and on destroy it detaches the surface manager and marks the session flags for a rebuild.
 * Each template build creates a fresh top strip of search, warnings and finish buttons. It takes
 * the map strip either from the warnings controller or from this package's ActionStripFactory.
 * Surface gesture callbacks do nothing on this screen.
 */
package app.homemap;

import app.compose.SwitchCallback;

import app.navigation.BaseCarScreen;
import app.navigation.CarContextContainer;
import app.navigation.CarSurfaceManager;
import app.navigation.RouteScreenFlags;
import app.navigation.ScreenManager;
import app.navigation.ScreenType;

import app.route5.WarningsViewModel;

import app.session.CarSessionManager;
import app.session.WarningTemplateHolder;

import app.car.icons.IconFactory;

import app.ui3.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

import androidx.car.app.model.constraints.ActionsConstraints;
import androidx.car.app.model.constraints.CarIconConstraints;

import debug.DebugLog;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.Template;
import androidx.car.app.navigation.model.NavigationTemplate;
import androidx.lifecycle.LifecycleOwner;

import com.mapbox.mapboxsdk.maps.SurfaceEventsCallback;

public final class HomeMapScreen extends BaseCarScreen implements SurfaceEventsCallback {
    public final ActionStripFactory actionStripFactory;
    public final BrowseMapController mapController;
    public final CarSurfaceManager locationTracker;
    public final RouteScreenFlags sessionFlags;
    public final CarSessionManager routeCalculator;
    public final app.session.ActionStripFactory warningsController;
    public final WarningTemplateHolder tipController;
    public final IconFactory iconFactory;
    public final WarningsViewModel routePreferences;

    public HomeMapScreen(CarContextContainer carContextContainer, RouteScreenFlags sessionManager, ScreenManager screenManager, CarSurfaceManager urlCompletionManager, IconFactory iconFactory, BrowseMapController mapController, ActionStripFactory actionStripFactory, app.session.ActionStripFactory warningsController, WarningTemplateHolder tipController, CarSessionManager routeCalculator, WarningsViewModel routePreferences) {
        super(carContextContainer, ScreenType.HomeMapOnly, screenManager);
        this.iconFactory = iconFactory;
        this.actionStripFactory = actionStripFactory;
        this.mapController = mapController;
        this.locationTracker = urlCompletionManager;
        this.sessionFlags = sessionManager;
        this.routePreferences = routePreferences;
        this.routeCalculator = routeCalculator;
        this.warningsController = warningsController;
        this.tipController = tipController;
        // Registering itself as an observer is what makes the onPause, onStop, onResume and
        // onDestroy overrides below run.
        getLifecycle().addObserver(this);
    }

    /**
     * The three SurfaceEventsCallback gesture hooks are empty, so gestures reach no state of this
     * screen.
     */
    @Override
    public void onGesture() {
    }

    @Override
    public void onGestureFinished() {
    }

    @Override
    public void onGestureStarted() {
    }

    @Override
    public Template onGetTemplate() {
        NavigationTemplate.Builder templateBuilder = new NavigationTemplate.Builder();
        androidx.car.app.model.Action.Builder actionBuilder = new androidx.car.app.model.Action.Builder();
        // Each icon comes from a fixed resource id and is checked against the default icon
        // constraints, which throw on failure.
        CarIcon iconResolveIcon = this.iconFactory.getIcon(2131230828, null);
        CarIconConstraints.DEFAULT.validateOrThrow(iconResolveIcon);
        actionBuilder.setIcon(iconResolveIcon);
        ActionCallback actionCallback = new ActionCallback(this, 0);
        UiHelpers.setClickListener(actionBuilder, actionCallback);
        Action action = actionBuilder.build();
        androidx.car.app.model.Action.Builder actionBuilder2 = new androidx.car.app.model.Action.Builder();
        CarIcon iconResolveIcon2 = this.iconFactory.getIcon(2131230974, null);
        CarIconConstraints.DEFAULT.validateOrThrow(iconResolveIcon2);
        actionBuilder2.setIcon(iconResolveIcon2);
        ActionCallback actionCallback2 = new ActionCallback(this, 1);
        UiHelpers.setClickListener(actionBuilder2, actionCallback2);
        Action action2 = actionBuilder2.build();
        androidx.car.app.model.Action.Builder actionBuilder3 = new androidx.car.app.model.Action.Builder();
        // buildIcon can return null, and checkNotNull turns that into a NullPointerException
        // before validation.
        CarIcon carIconCreateIconWithOptions = this.iconFactory.buildIcon(2131230929, null, null, null, null, false, null);
        Intrinsics.checkNotNull(carIconCreateIconWithOptions);
        CarIconConstraints.DEFAULT.validateOrThrow(carIconCreateIconWithOptions);
        actionBuilder3.setIcon(carIconCreateIconWithOptions);
        ActionCallback actionCallback3 = new ActionCallback(this, 2);
        UiHelpers.setClickListener(actionBuilder3, actionCallback3);
        Action action3 = actionBuilder3.build();
        androidx.car.app.model.ActionStrip.Builder stripBuilder = new androidx.car.app.model.ActionStrip.Builder();
        // The strip lists finish (callback 2), warnings (1), then search (0), and it must satisfy
        // the navigation action constraints or validateOrThrow throws.
        stripBuilder.addAction(action3);
        stripBuilder.addAction(action2);
        stripBuilder.addAction(action);
        ActionStrip actionStripB = stripBuilder.build();
        ActionsConstraints.ACTIONS_CONSTRAINTS_NAVIGATION.validateOrThrow(actionStripB.getActions());
        templateBuilder.setActionStrip(actionStripB);
        // The warnings controller's strip, with a SwitchCallback on this screen, replaces the map
        // buttons only when the confirming flag is set and the host's Car App API level is below
        // 5. Otherwise the zoom and tracking strip is built from the controller's current mode.
        // For example, with the flag set, API level 4 gets the warnings strip and level 5 the
        // normal one.
        ActionStrip actionStripCreateActionStrip = (this.routePreferences.getConfirmingFlag().get() && session.getCarAppApiLevel() < 5) ? this.warningsController.createActionStrip(new SwitchCallback(this, 10)) : this.actionStripFactory.buildActionStrip();
        // Whichever strip was chosen must pass the map action constraints.
        ActionsConstraints.ACTIONS_CONSTRAINTS_MAP.validateOrThrow(actionStripCreateActionStrip.getActions());
        templateBuilder.setMapActionStrip(actionStripCreateActionStrip);
        // The builder requires the action strip, which was set just above.
        return templateBuilder.build();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("MOHS oC");
        // Pausing attaches the surface manager and resets the tip controller, and the matching
        // detach happens only in onDestroy, not in onStop.
        attachSurfaceManager(this.locationTracker);
        this.tipController.reset();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("MOHS oP");
        // Stop undoes onResume step by step: the controller session is dropped, tearing down
        // overlays if it was the last, and then warnings and the route calculator stop.
        this.mapController.removeSession(this);
        WarningTemplateHolder warningTemplateHolder = this.tipController;
        DebugLog.log("WA cMETAU");
        // Drops any pending warning callbacks.
        warningTemplateHolder.scheduler.handler.removeCallbacksAndMessages(null);
        warningTemplateHolder.warningPending = false;
        this.routeCalculator.stop();
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // The base class runs first. The session is then added, which sets up overlays if no other
        // screen is registered, before warnings are scheduled and the route calculator starts.
        super.onResume(owner);
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("MOHS oR");
        this.mapController.addSession(this);
        this.tipController.scheduleWarning();
        this.routeCalculator.start();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("MOHS oD");
        // Teardown resets tips, detaches the surface manager, clears the active session flag and
        // sets rebuildRequested, and the base class's onDestroy runs last.
        this.tipController.reset();
        detachSurfaceManager(this.locationTracker);
        this.sessionFlags.clearActive();
        DebugLog.log("HSLRB iRCS");
        this.sessionFlags.rebuildRequested.set(true);
        super.onDestroy(owner);
    }
}
