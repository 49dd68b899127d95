/*
 * Bundles 31 collaborators of the Android Auto map screen into one immutable holder so they travel
 * as a single value. The constructor copies each argument into the public final field at the same
 * position, with no checks or defaults, and nothing in this class reads or changes them
 * afterwards. All 31 parameter types differ, so an argument put in the wrong slot fails to compile
 * instead of landing in the wrong field.
 */
package app.navigation;

import alternatives.NavigationSettingsMarker;
import analytics.EventTracker;
import app.bitmap.OverlayController;
import app.car.icons.IconFactory;
import app.core2.SyncManager;
import app.hints.VoiceSourceSelector;
import app.lifecycle.LifecycleComponents;
import app.map.ManeuverListener;
import app.map.overlay.VisibleAreaOverlay;
import app.route5.NavigationController;
import app.route5.WarningsViewModel;
import app.session.ActionStripFactory;
import app.session.CarSessionManager;
import app.session.WarningTemplateHolder;
import app.settings.prefs.PackagePreferenceStore;
import app.speed.SpeedingNotifier;
import app.support.ServiceHolder;

/**
 * The objects the Android Auto map screen (MapScreen) is built from, resolved together from the
 * Android Auto Koin scope (DefinitionFactory) and read by ScreenManager when it opens that screen.
 * The constructor takes them in MapScreen's order.
 */
public final class AndroidAutoDependencies {
    /**
     * Fields are declared in the constructor's parameter order and each is set exactly once; they
     * are public, so readers take them directly without getters. Adding a collaborator takes a new
     * field, a new parameter at the matching position and a new assignment, and every caller that
     * builds this holder must then pass it.
     */
    public final FlagNotifier flagNotifier;
    public final OverlayPositionController overlayPositionController;
    public final AlovasacController mapOverlayHelper;
    public final CarContextContainer carContextContainer;
    public final RouteScreenFlags toastPresenter;
    public final MapController mapController;
    public final VisibleAreaHolder mapViewState;
    public final NavigationManagerUpdater mapRenderer;
    public final NavigationViewModel gestureHandler;
    public final AutoRerouteManager routePreviewController;
    public final MapPaddingController guidanceController;
    /**
     * The screen manager that reads this holder is itself one of its entries.
     */
    public final ScreenManager screenManager;
    public final VisibleAreaController visibleAreaController;
    public final CarSurfaceManager carSurfaceManager;
    public final IconFactory templateFactory;
    public final OverlayController soundPlayer;
    public final ActionStripFactory messageHolder;
    public final WarningTemplateHolder warningTemplateHolder;
    public final CarSessionManager notificationHolder;
    public final ManeuverListener sessionObserver;
    public final NavigationSettingsMarker sessionController;
    public final LifecycleComponents alertPresenter;
    public final VisibleAreaOverlay accountManager;
    public final PackagePreferenceStore preferences;
    public final VoiceSourceSelector trafficService;
    public final SpeedingNotifier analytics;
    public final SyncManager routeRepository;
    public final EventTracker stringProvider;
    public final ServiceHolder navigationEngine;
    public final WarningsViewModel cameraObserver;
    public final NavigationController cameraTracker;

    /**
     * The 31 parameters match the 31 fields one to one. A null argument is stored as it is, since
     * nothing here rejects it, so a missing dependency shows up only when a reader uses that
     * field.
     */
    public AndroidAutoDependencies(FlagNotifier flagNotifier,
            OverlayPositionController overlayPositionController,
            AlovasacController mapOverlayHelper, CarContextContainer carContextContainer,
            RouteScreenFlags toastPresenter, MapController mapController,
            VisibleAreaHolder mapViewState, NavigationManagerUpdater mapRenderer,
            NavigationViewModel gestureHandler, AutoRerouteManager routePreviewController,
            MapPaddingController guidanceController, ScreenManager screenManager,
            VisibleAreaController visibleAreaController, CarSurfaceManager carSurfaceManager,
            IconFactory templateFactory, OverlayController soundPlayer,
            ActionStripFactory messageHolder, WarningTemplateHolder warningTemplateHolder,
            CarSessionManager notificationHolder, ManeuverListener sessionObserver,
            NavigationSettingsMarker sessionController, LifecycleComponents alertPresenter,
            VisibleAreaOverlay accountManager, PackagePreferenceStore preferences,
            VoiceSourceSelector trafficService, SpeedingNotifier analytics,
            SyncManager routeRepository, EventTracker stringProvider,
            ServiceHolder navigationEngine, WarningsViewModel cameraObserver,
            NavigationController cameraTracker) {
        // Assignments follow the parameter order exactly: the first argument, a FlagNotifier, goes
        // to flagNotifier, and the last, a NavigationController, goes to cameraTracker.
        this.flagNotifier = flagNotifier;
        this.overlayPositionController = overlayPositionController;
        this.mapOverlayHelper = mapOverlayHelper;
        this.carContextContainer = carContextContainer;
        this.toastPresenter = toastPresenter;
        this.mapController = mapController;
        this.mapViewState = mapViewState;
        this.mapRenderer = mapRenderer;
        this.gestureHandler = gestureHandler;
        this.routePreviewController = routePreviewController;
        this.guidanceController = guidanceController;
        this.screenManager = screenManager;
        this.visibleAreaController = visibleAreaController;
        this.carSurfaceManager = carSurfaceManager;
        this.templateFactory = templateFactory;
        this.soundPlayer = soundPlayer;
        this.messageHolder = messageHolder;
        this.warningTemplateHolder = warningTemplateHolder;
        this.notificationHolder = notificationHolder;
        this.sessionObserver = sessionObserver;
        this.sessionController = sessionController;
        this.alertPresenter = alertPresenter;
        this.accountManager = accountManager;
        this.preferences = preferences;
        this.trafficService = trafficService;
        this.analytics = analytics;
        this.routeRepository = routeRepository;
        this.stringProvider = stringProvider;
        this.navigationEngine = navigationEngine;
        this.cameraObserver = cameraObserver;
        this.cameraTracker = cameraTracker;
    }
}
