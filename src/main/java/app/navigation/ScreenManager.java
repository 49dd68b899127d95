/*
 * Keeps the car app's screen stack and a local list of the app's own screens in step.
 * showScreenOfType picks a dependency bundle from screenSource by the type's ordinal and builds
 * the matching screen, or reuses the shared home screen. It flags search types on the warning
 * holder and hands off to showScreen, which stores any route arguments on the screen, pushes it
 * through the car ScreenManager and records it locally. remove and removeAllOfType undo both
 * sides, and popToHome walks the local list from the top with a predicate over the car manager.
 * Every car call needs a non-null car context.
 */
package app.navigation;

import actions.ScreenStackPredicate;
import androidx.car.app.CarContext;
import debug.DebugLog;
import deques.CollectionUtils;
import deques.DequeList;
import kotlin.NoWhenBranchMatchedException;
import app.homemap.HomeMapDependencies;
import app.homemap.HomeMapScreen;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.support.NavigationData;
import strings.StringBuilders;
import app.session.WarningTemplateHolder;
import text.StringUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class ScreenManager {
    /**
     * Each car call reads carContext from here at the time of the call and null-checks it. The
     * context may therefore be set after construction, but it must be present by the first call
     * that reaches the car ScreenManager.
     */
    public final CarContextContainer carContextHolder;
    /**
     * The shared warning holder: showScreenOfType sets its omitNext flag for types in SEARCH_TYPES
     * before the screen is pushed.
     */
    public final WarningTemplateHolder navigationState;
    /**
     * A local record of the app's own screens, appended in push order by showScreen and kept free
     * of duplicates. Screens pushed through pushScreen that are not a BaseCarScreen never appear
     * here.
     */
    public final DequeList<BaseCarScreen> screenStack;
    /**
     * Bundles of per-screen dependencies. This is null until assigned, and while it is still null,
     * showScreenOfType throws an uninitialized-property exception for any type.
     */
    public ScreenSources screenSource;
    /** The ANDROID_AUTO components (with the map session) handed over when the map scope opens. */
    public AutoComponents components;

    /**
     * Starts with an empty local list; screenSource and components stay null until they are set
     * from outside.
     */
    public ScreenManager(CarContextContainer carContextHolder, WarningTemplateHolder navigationState) {
        this.carContextHolder = carContextHolder;
        this.navigationState = navigationState;
        this.screenStack = new DequeList<>();
    }

    /**
     * Reads the top of the car's own stack, not screenStack. The top must be a BaseCarScreen, so a
     * plain Screen pushed through pushScreen makes this cast throw ClassCastException.
     */
    public final BaseCarScreen getTopScreen() {
        CarContext carContext = this.carContextHolder.carContext;
        Intrinsics.checkNotNull(carContext);
        var service = carContext.getCarService(androidx.car.app.ScreenManager.class);
        Intrinsics.checkNotNullExpressionValue(service, "getCarService(...)");
        return (BaseCarScreen) ((androidx.car.app.ScreenManager) service).getTop();
    }

    /**
     * Called by HomeNavigationContinuation and popToTemplate. The Home type is used only in the
     * two log lines. Any stack change comes from ScreenStackPredicate as it is handed each local
     * screen from the top down.
     */
    public final void popToHome() {
        ScreenType screenType = ScreenType.Home;
        CarContext carContext = this.carContextHolder.carContext;
        Intrinsics.checkNotNull(carContext);
        var service = carContext.getCarService(androidx.car.app.ScreenManager.class);
        Intrinsics.checkNotNullExpressionValue(service, "getCarService(...)");
        androidx.car.app.ScreenManager carScreenManager = (androidx.car.app.ScreenManager) service;
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DequeList<BaseCarScreen> screens = this.screenStack;
        // Both sizes are taken before the walk so that the two log lines show how the local list
        // and the car stack changed.
        int screensSize = screens.size;
        int stackSize = carScreenManager.getStackSize();
        DebugLog.log("SM pT " + screenType + " before screensSize: " + screensSize + ", stackSize: " + stackSize);
        // The predicate is built around the car ScreenManager and receives each local index and
        // screen. With an empty screenStack, lastIndex is -1, so the predicate is never called.
        ScreenStackPredicate predicate = new ScreenStackPredicate(carScreenManager);
        // walks the screens from the top down until the predicate returns true
        for (int index = CollectionUtils.lastIndex(screens); index >= 0 && !(Boolean) predicate.invoke(index, screens.get(index)); index--) {
        }
        ReleaseLog releaseLog2 = ReleaseLogHolder.releaseLog;
        // Both sizes are read again after the walk for the second log line.
        int screensSize2 = screens.size;
        int stackSize2 = carScreenManager.getStackSize();
        DebugLog.log("SM pT " + screenType + " after screensSize: " + screensSize2 + ", stackSize: " + stackSize2);
    }

    /**
     * Removes the screen from the car stack first, then one matching entry from the local list. A
     * screen missing from the local list is still passed to the car remove, and the local remove
     * then changes nothing.
     */
    public final void remove(BaseCarScreen screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DequeList<BaseCarScreen> screens = this.screenStack;
        int screensSize = screens.size;
        DebugLog.log("SM r " + screen + ", before screensSize: " + screensSize);
        CarContext carContext = this.carContextHolder.carContext;
        Intrinsics.checkNotNull(carContext);
        var service = carContext.getCarService(androidx.car.app.ScreenManager.class);
        Intrinsics.checkNotNullExpressionValue(service, "getCarService(...)");
        ((androidx.car.app.ScreenManager) service).remove(screen);
        // asMutableCollection checks that the list is a mutable collection before remove is called
        // through the Collection interface.
        TypeIntrinsics.asMutableCollection(screens).remove(screen);
        int screensSize2 = screens.size;
        DebugLog.log("SM r " + screen + ", after screensSize: " + screensSize2);
    }

    /**
     * Closes every locally recorded screen whose screenType equals the argument. Each one goes
     * through remove, so it leaves both the car stack and the local list. Car screens that are not
     * in screenStack are not touched.
     */
    public final void removeAllOfType(ScreenType screenType) {
        CarContext carContext = this.carContextHolder.carContext;
        Intrinsics.checkNotNull(carContext);
        var service = carContext.getCarService(androidx.car.app.ScreenManager.class);
        Intrinsics.checkNotNullExpressionValue(service, "getCarService(...)");
        androidx.car.app.ScreenManager carScreenManager = (androidx.car.app.ScreenManager) service;
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        int stackSize = carScreenManager.getStackSize();
        DebugLog.log("SM rAOT " + screenType + ", before stackSize: " + stackSize);
        // Iterates over a copy because remove() shrinks screenStack during the loop; walking the
        // live list while it changes could skip entries or fail.
        for (BaseCarScreen screen : new DequeList<BaseCarScreen>(this.screenStack)) {
            if (screen.screenType == screenType) {
                remove(screen);
            }
        }
        ReleaseLog releaseLog2 = ReleaseLogHolder.releaseLog;
        int stackSize2 = carScreenManager.getStackSize();
        DebugLog.log("SM rAOT " + screenType + ", after stackSize: " + stackSize2);
    }

    /**
     * Builds the screen for the given type from screenSource. Every case except 1 creates a new
     * object from its bundle, while case 1 reuses the single home screen held by ScreenSources.
     * The set is passed through unchanged to showScreen and may be null.
     */
    public final void showScreenOfType(ScreenType type, Set set) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("SM s " + type.name() + ", " + (set != null ? Integer.valueOf(set.size()) : null));
        BaseCarScreen screen;
        // The cases follow the declaration order of ScreenType; reordering that
        // enum changes which screen each type builds.
        switch (type.ordinal()) {
            // Case 0 builds a NavigationScreen from the mapScreens bundle. The fields are read in
            // one order and passed to the constructor in another, so a new dependency must go at
            // its constructor position, not at its read position.
            case 0: {
                ScreenSources screenSources = this.screenSource;
                if (screenSources == null) {
                    // The intrinsic always throws, so the throw null after it is never reached; it
                    // only lets Java treat the branch as ending.
                    Intrinsics.throwUninitializedPropertyAccessException("screenSource");
                    throw null;
                }
                AndroidAutoDependencies dependencies = screenSources.mapScreens;
                var mapOverlayHelper = dependencies.mapOverlayHelper;
                var overlayPositionController = dependencies.overlayPositionController;
                var mapViewState = dependencies.mapViewState;
                var carContextContainer = dependencies.carContextContainer;
                var screenManager = dependencies.screenManager;
                var preferences = dependencies.preferences;
                var carSurfaceManager = dependencies.carSurfaceManager;
                var trafficService = dependencies.trafficService;
                var navigationEngine = dependencies.navigationEngine;
                var guidanceController = dependencies.guidanceController;
                var mapController = dependencies.mapController;
                var gestureHandler = dependencies.gestureHandler;
                var cameraObserver = dependencies.cameraObserver;
                var routePreviewController = dependencies.routePreviewController;
                var soundPlayer = dependencies.soundPlayer;
                var analytics = dependencies.analytics;
                var sessionObserver = dependencies.sessionObserver;
                var templateFactory = dependencies.templateFactory;
                var cameraTracker = dependencies.cameraTracker;
                var routeRepository = dependencies.routeRepository;
                var alertPresenter = dependencies.alertPresenter;
                var flagNotifier = dependencies.flagNotifier;
                var sessionController = dependencies.sessionController;
                var mapRenderer = dependencies.mapRenderer;
                var toastPresenter = dependencies.toastPresenter;
                var messageHolder = dependencies.messageHolder;
                var notificationHolder = dependencies.notificationHolder;
                var warningTemplateHolder = dependencies.warningTemplateHolder;
                var stringProvider = dependencies.stringProvider;
                var visibleAreaController = dependencies.visibleAreaController;
                var accountManager = dependencies.accountManager;
                screen = new NavigationScreen(flagNotifier, overlayPositionController, mapOverlayHelper, carContextContainer,
                        toastPresenter, mapController, mapViewState, mapRenderer, gestureHandler, routePreviewController,
                        guidanceController, screenManager, visibleAreaController, carSurfaceManager, templateFactory,
                        soundPlayer, messageHolder, warningTemplateHolder, notificationHolder, sessionObserver,
                        sessionController, alertPresenter, accountManager, preferences, trafficService, analytics,
                        routeRepository, stringProvider, navigationEngine, cameraObserver, cameraTracker);
                break;
            }
            // Case 1 returns the same HomeScreen object every time. A second show pushes that
            // instance onto the car stack again, while screenStack keeps a single entry for it.
            case 1: {
                ScreenSources screenSources = this.screenSource;
                if (screenSources == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screenSource");
                    throw null;
                }
                screen = screenSources.homeScreens;
                break;
            }
            case 2: {
                ScreenSources screenSources = this.screenSource;
                if (screenSources == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screenSource");
                    throw null;
                }
                // Case 2 builds a HomeMapScreen. Several locals carry names unrelated to the
                // fields they hold; messageHolder holds warningsController, for one. Trace each
                // argument back to its bundle field rather than its local name.
                HomeMapDependencies dependencies = screenSources.poiScreens;
                var messageHolder = dependencies.warningsController;
                var toastPresenter = dependencies.sessionFlags;
                var warningTemplateHolder = dependencies.tipController;
                var carContextContainer = dependencies.carContext;
                var screenManager = dependencies.screenScope;
                var templateFactory = dependencies.iconFactory;
                var poiRepository = dependencies.actionStripFactory;
                var poiFormatter = dependencies.mapController;
                var carSurfaceManager = dependencies.navigationSession;
                var cameraObserver = dependencies.settings;
                var notificationHolder = dependencies.routeCalculator;
                screen = new HomeMapScreen(carContextContainer, toastPresenter, screenManager, carSurfaceManager,
                        templateFactory, poiFormatter, poiRepository, messageHolder, warningTemplateHolder,
                        notificationHolder, cameraObserver);
                break;
            }
            case 3: {
                ScreenSources screenSources = this.screenSource;
                if (screenSources == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screenSource");
                    throw null;
                }
                // Case 3 builds a SearchPreviewScreen from the navigationScreens bundle, passing
                // all fifteen fields it reads in the order the constructor expects.
                ServiceBundle dependencies = screenSources.navigationScreens;
                var mapViewState = dependencies.visibleAreaHolder;
                var speedLimitPresenter = dependencies.routeResultToaster;
                var voiceGuidance = dependencies.vehicleManager;
                var carContextContainer = dependencies.carContextContainer;
                var screenManager = dependencies.carTransport;
                var cameraTracker = dependencies.navigationController;
                var sessionController = dependencies.navigationSettingsMarker;
                var laneAssist = dependencies.jobExecutor;
                var cameraMode = dependencies.cueViewModel;
                var preferences = dependencies.preferenceStore;
                var destinationStore = dependencies.locationManager;
                var guidanceController = dependencies.mapPaddingController;
                var mapScreenRefresher = dependencies.localStorage;
                var stringProvider = dependencies.eventTracker;
                var carSurfaceManager = dependencies.carSurfaceManager;
                screen = new SearchPreviewScreen(carContextContainer, screenManager, cameraTracker, sessionController,
                        laneAssist, cameraMode, preferences, destinationStore, guidanceController, mapScreenRefresher,
                        speedLimitPresenter, stringProvider, carSurfaceManager, mapViewState, voiceGuidance);
                break;
            }
            case 4: {
                ScreenSources screenSources = this.screenSource;
                if (screenSources == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screenSource");
                    throw null;
                }
                // Case 4 builds an InformationTemplateScreen from the settingsScreens bundle, with
                // resources as its first argument.
                ScreenDependencies dependencies = screenSources.settingsScreens;
                var carContextContainer = dependencies.carContextContainer;
                var screenManager = dependencies.screenManager;
                var resources = dependencies.resources;
                screen = new InformationTemplateScreen(resources, carContextContainer, screenManager);
                break;
            }
            case 5: {
                ScreenSources screenSources = this.screenSource;
                if (screenSources == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screenSource");
                    throw null;
                }
                // Case 5 builds a SearchScreen from routeScreens. As elsewhere, the argument order
                // follows the SearchScreen constructor, which differs from the order in which the
                // fields are read.
                NavigationScreenDependencies dependencies = screenSources.routeScreens;
                var favoritesRepository = dependencies.suggestionsFetcher;
                var routePlanner = dependencies.drawableResolver;
                var permissionChecker = dependencies.searchBarController;
                var carContextContainer = dependencies.carContextContainer;
                var screenManager = dependencies.screenManager;
                var routeCalculator = dependencies.providerStack;
                var searchHistory = dependencies.poiRepository;
                var stringProvider = dependencies.eventTracker;
                var sessionController = dependencies.settingsMarker;
                var errorPresenter = dependencies.contentLimits;
                var routePreviewController = dependencies.autoRerouteManager;
                var routeOptions = dependencies.userDataSynchronizer;
                var templateFactory = dependencies.iconFactory;
                screen = new SearchScreen(carContextContainer, screenManager, routeCalculator, searchHistory,
                        stringProvider, sessionController, errorPresenter, routePreviewController, routePlanner,
                        routeOptions, templateFactory, favoritesRepository, permissionChecker);
                break;
            }
            case 6: {
                ScreenSources screenSources = this.screenSource;
                if (screenSources == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screenSource");
                    throw null;
                }
                // Case 6 builds a WarningsScreen from the searchScreens bundle.
                ScreenComponents dependencies = screenSources.searchScreens;
                var stringProvider = dependencies.iconProvider;
                var searchService = dependencies.settingsSource;
                var templateFactory = dependencies.iconFactory;
                var carContextContainer = dependencies.host;
                var screenManager = dependencies.router;
                var locationProvider = dependencies.positionProvider;
                var searchHistory = dependencies.mapStateProvider;
                screen = new WarningsScreen(carContextContainer, screenManager, templateFactory, locationProvider,
                        searchService, stringProvider, searchHistory);
                break;
            }
            case 7: {
                ScreenSources screenSources = this.screenSource;
                if (screenSources == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screenSource");
                    throw null;
                }
                // Case 7 builds an AlternativeRoutesScreen from dialogScreens, using only the car
                // context, the screen manager and the settings.
                NavigationDependencies dependencies = screenSources.dialogScreens;
                var screenManager = dependencies.screenManager;
                var preferences = dependencies.settings;
                var carContextContainer = dependencies.carContextContainer;
                screen = new AlternativeRoutesScreen(carContextContainer, screenManager, preferences);
                break;
            }
            case 8: {
                ScreenSources screenSources = this.screenSource;
                if (screenSources == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screenSource");
                    throw null;
                }
                // Case 8 builds an AlternativeRoutesScreen2 from listScreens, passing eight fields
                // reordered to match its constructor.
                AlternativeRoutesDependencies dependencies = screenSources.listScreens;
                var carSurfaceManager = dependencies.visibleAreaTracker;
                var routeRepository = dependencies.routeStore;
                var toastPresenter = dependencies.flags;
                var carContextContainer = dependencies.context;
                var screenManager = dependencies.routeRepository;
                var sessionController = dependencies.mapController;
                var mapController = dependencies.sessionHelper;
                var guidanceController = dependencies.cameraController;
                screen = new AlternativeRoutesScreen2(carContextContainer, screenManager, sessionController, routeRepository,
                        mapController, guidanceController, carSurfaceManager, toastPresenter);
                break;
            }
            // Reached only by an ordinal above 8, which means ScreenType gained a constant without
            // a matching case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
        WarningTemplateHolder warningTemplateHolder = this.navigationState;
        // The holder's main-thread check runs before omitNext is written, and it runs for every
        // type, not only search types.
        WarningTemplateHolder.checkMainThread();
        // omitNext is set here, before showScreen pushes, so the flag is already in place once the
        // new screen is on the car stack. Non-search types leave the flag as it was.
        if (WarningTemplateHolder.SEARCH_TYPES.contains(type)) {
            warningTemplateHolder.omitNext = true;
        }
        showScreen(screen, set);
    }

    /**
     * A non-null set, even an empty one, is copied onto the screen's pendingTemplate and triggers
     * launchRefresh before the push. A null set skips both steps and leaves pendingTemplate as it
     * was.
     */
    public final void showScreen(BaseCarScreen screen, Set set) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        Integer numValueOf = set != null ? Integer.valueOf(set.size()) : null;
        DebugLog.log("SM s " + screen + ", " + numValueOf);
        if (set != null) {
            DebugLog.log("NeS sRA " + screen);
            // Each element must be a NavigationData. Because the cast is unchecked, any other
            // element throws ClassCastException during this logging loop, before pendingTemplate
            // is set.
            for (NavigationData navigationData : (Set<NavigationData>) set) {
                ReleaseLog releaseLog2 = ReleaseLogHolder.releaseLog;
                String name = navigationData.type.name();
                String value = navigationData.value.toString();
                DebugLog.log("NeS sRA " + name + " : " + StringUtils.substringAfterLast('.', value, value) + ", ");
            }
            // A new HashSet copy, so later changes to the caller's set do not reach the screen.
            screen.pendingTemplate = new HashSet<>((Collection) set);
            screen.launchRefresh();
        }
        CarContext carContext = this.carContextHolder.carContext;
        Intrinsics.checkNotNull(carContext);
        var service = carContext.getCarService(androidx.car.app.ScreenManager.class);
        Intrinsics.checkNotNullExpressionValue(service, "getCarService(...)");
        androidx.car.app.ScreenManager carScreenManager = (androidx.car.app.ScreenManager) service;
        ReleaseLog releaseLog3 = ReleaseLogHolder.releaseLog;
        DequeList<BaseCarScreen> screens = this.screenStack;
        int screensSize = screens.size;
        int stackSize = carScreenManager.getStackSize();
        // The stack size is checked before getTop, so the log never asks an empty car stack for
        // its top; an empty stack logs "no top" instead.
        int currentStackSize = carScreenManager.getStackSize();
        String noTop = "no top";
        String top = currentStackSize == 0 ? "no top" : carScreenManager.getTop().toString();
        DebugLog.log(StringBuilders.of("SM s before screensSize: ", screensSize, ", stackSize: ", stackSize, ", top: ").append(top).toString());
        // The car push always happens, but the local append is skipped when the same instance is
        // already recorded. Showing the home screen twice therefore gives two car entries but only
        // one local entry.
        carScreenManager.push(screen);
        if (!screens.contains(screen)) {
            screens.addLast(screen);
        }
        int screensSize2 = screens.size;
        int stackSize2 = carScreenManager.getStackSize();
        String top2 = carScreenManager.getStackSize() != 0 ? carScreenManager.getTop().toString() : noTop;
        DebugLog.log(StringBuilders.of("SM s after screensSize: ", screensSize2, ", stackSize: ", stackSize2, ", top: ").append(top2).toString());
    }

    /** Shows a screen of the given type; same as {@link #showScreenOfType}. */
    public final void navigateTo(ScreenType type, Set set) {
        showScreenOfType(type, set);
    }

    /** Pops back to the home template; same as {@link #popToHome}. */
    public final void popToTemplate() {
        popToHome();
    }

    /** Drops the screen from the car stack and the local list; same as {@link #remove}. */
    public final void removeScreen(BaseCarScreen screen) {
        remove(screen);
    }

    /** Same as {@link #removeAllOfType}: closes every screen of the type. */
    public final void closeScreen(ScreenType screenType) {
        removeAllOfType(screenType);
    }

    /** Same as {@link #navigateTo}: opens a screen of the type with the given arguments. */
    public final void openScreen(ScreenType type, Set set) {
        navigateTo(type, set);
    }

    /**
     * Opens a screen of the car app's kind (car.ScreenType, as the car screens name them) with no
     * arguments. The sound settings screen is the settings screen here; the other kinds have the
     * same name in both enums.
     */
    public final void openScreen(car.ScreenType type) {
        // SoundSettings is the one name that differs between the two enums. Every other constant
        // is looked up by name, so a car.ScreenType constant with no ScreenType of the same name
        // makes valueOf throw IllegalArgumentException. Example: SoundSettings gives Settings, and
        // any other constant X gives ScreenType.X.
        ScreenType target = type == car.ScreenType.SoundSettings ? ScreenType.Settings : ScreenType.valueOf(type.name());
        // An empty set is passed rather than null, so showScreen still sets pendingTemplate to an
        // empty set and calls launchRefresh.
        navigateTo(target, java.util.Collections.emptySet());
    }

    /**
     * Pushes {@code screen} onto the car's screen stack. The app's own screens go through
     * {@link #showScreen} (and are kept on the local stack); a car screen of the Kotlin kind
     * ({@link com.welrira.androidauto.NeScreen}) gets the arguments of {@code set} first, when given.
     */
    public final void pushScreen(androidx.car.app.Screen screen, Set set) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        // App screens go through showScreen, so they get the size logging, the pendingTemplate
        // handling and the local record; only other screens continue below.
        if (screen instanceof BaseCarScreen) {
            showScreen((BaseCarScreen) screen, set);
            return;
        }
        DebugLog.log("SM p " + screen);
        // The set is applied only to NeScreen instances; any other plain Screen ignores it.
        if (set != null && screen instanceof com.welrira.androidauto.NeScreen) {
            ((com.welrira.androidauto.NeScreen) screen).updateRouteArguments((Set<NavigationData>) set);
        }
        CarContext carContext = this.carContextHolder.carContext;
        Intrinsics.checkNotNull(carContext);
        androidx.car.app.ScreenManager carScreenManager = carContext.getCarService(androidx.car.app.ScreenManager.class);
        // This push is not recorded in screenStack, so neither removeAllOfType nor the popToHome
        // walk ever sees this screen.
        carScreenManager.push(screen);
    }
}
