/*
 * Runs one car navigation session from creation to teardown. onCreate marks connectionState true
 * and launches AndroidAutoStartupCoroutine on mainScope, which fills the public collaborator
 * fields. Other lifecycle and listener callbacks mostly log and hand their work to a coroutine job
 * through runOnScope. A car screen resuming sets bindRequested and binds the foreground
 * ContextService; onServiceCreated rebinds while that flag holds, and onServiceDestroyed stops and
 * unbinds. initMapScope opens the MAP scope and loads the map once. When MAP leaves the active
 * scopes, the session closes its scopes and tears down, and onDestroy sets isDestroyed before
 * running the shutdown job.
 */
package app.navigation;

import androidx.car.app.connection.CarConnection;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.welrira.services.context.ContextService;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;
import mapcore.MapFeature;
import app.map.MapViewModel;
import app.map.SetChangeObserver;

public final class AndroidAutoSession extends androidx.car.app.Session implements component.KoinHolder,
        androidx.lifecycle.DefaultLifecycleObserver, autoevents.AndroidAutoListener, scopes.ScopeListener,
        autoevents.NavigationListener, autoevents.AutoSessionSource, app.gps.ServiceCallbacks, events.SimpleListener, RouteGuidance {
    public CarConnection carConnection;
    public alternatives.NavigationSettingsMarker mapLayers;
    public app.navigation.MapController mapController;
    public ScreenManager screenManager;
    public routes.RouteStore routeStore;
    public analytics.EventTracker firebaseAnalytics;
    public app.settings.prefs.PackagePreferenceStore locationProvider;
    public alternatives.NavigationView map;
    public MapOverlay mapOverlay;
    public app.route.sync2.SuggestionSource preferences;
    public app.poi.LabelMatcher settingsRepository;
    public app.media.LastKnownLocationProvider poiRepository;
    public app.poi.LocationFinder routeRepository;
    public AutoScope navigationController;
    public ScreenDependencies informationScreenFactory;
    public GpxSource testDrive;
    public MainScreenFactory mainScreenFactory;
    public app.analytics3.EventBus eventBus;
    public state.StateStore stateStore;
    public vehicle.VehicleInfo vehicleInfo;
    public app.ui2.DrawableResolver imageCache;
    public app.bitmap.OverlayController overlayPainter;
    public mapsession.MapSession mapSession;
    public analytics.Analytics analytics;
    public SetChangeObserver mapHost;
    public notifications.NavigationNotificationHelper androidAutoNavigationNotificationHelper;
    public carapp.CoDriver androidAutoCoDriver;
    public app.ui2.ActivityLifecycleTracker foregroundActivityManager;
    public mapvm.AppState appState;
    public app.vehicles.VehicleManager permissions;
    public coroutines.AppScope ioScope;
    public ContextServiceBoundListener serviceConnection;
    /**
     * Set only in onDestroy. BaseCarScreen.onResume reads it and skips binding the context service
     * once the session is gone.
     */
    public boolean isDestroyed;
    /** Checks what navigation needs on the phone (GPS, location permission, floating icon); set by AndroidAutoStartupCoroutine. */
    public FeatureChecker requirementsChecker;
    /** Tells whether the phone runs MIUI 13, where the floating icon is needed; set by AndroidAutoStartupCoroutine. */
    public app.support.MiuiChecker miuiDetector;
    /*
     * The session's collaborators from the ANDROID_AUTO Koin scope, assigned by
     * AndroidAutoStartupCoroutine when the session is created.
     */
    public app.map3.ContextTracker mapboxStateProvider;
    public ListenerBroadcaster androidAutoInitialRequirementsMetNotifier;
    public NavigationManagerUpdater navigationManagerUpdater;
    public app.toast.ToastPresenter toastWrapper;
    public com.welrira.androidauto.HomeScreen homeScreen;
    public app.flow.ActiveFlag statusTaskStateProvider;
    public notifications.NotificationController navigationNotifier;
    public app.support.ContextHolder androidAutoVersionChecker;
    public ScreenContext androidAutoActivityCoordinator;
    /** What the phone still lacks for navigation; set by AndroidAutoStartupCoroutine from the ANDROID_AUTO scope. */
    public LocationProvider2 screenFactory;
    /**
     * handleIntent drops every intent while this is false, whatever its action.
     */
    public boolean acceptsIntents;
    /**
     * Null until the first check. Intrinsics.areEqual(null, false) is false, so the first
     * checkNightMode call always applies the car's mode, even a day mode.
     */
    public Boolean lastDarkMode;
    /**
     * Set by BaseCarScreen.onResume just before it binds. onServiceCreated rebinds only while this
     * is true, and onServiceDestroyed leaves it set, so a recreated service is bound again.
     */
    public boolean bindRequested;
    /**
     * Uses the main dispatcher in immediate mode, so jobs launched from the main thread start
     * running without waiting for a later frame. runOnScope launches nearly every session job
     * here.
     */
    public final coroutines.AppScope mainScope;
    /**
     * Starts as FALSE and becomes TRUE in onCreate, before the startup coroutine is launched.
     */
    public final flows.MutableState connectionState;
    public final mapcore.SessionCallback onCarStateChanged;

    /**
     * The constructor registers the new session with SessionRegistry, so the session is registered
     * before the car host calls onCreateScreen.
     */
    public AndroidAutoSession() {
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
        mainScope = new coroutines.AppScope(mainDispatcher);
        connectionState = flows.CoroutineHelpers.createState(Boolean.FALSE);
        onCarStateChanged = new mapcore.SessionCallback(this, 2);
        app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
        debug.DebugLog.log("CSe ini");
        SessionRegistry.register(this);
    }

    /**
     * Picks the last element of the tracker's resumed-activity list, so the most recently resumed
     * activity wins. With no resumed activity it falls back to the car context's application
     * context. It throws if foregroundActivityManager was never assigned.
     */
    public static final Context getActivityContext(AndroidAutoSession session) {
        app.ui2.ActivityLifecycleTracker activityManager = session.foregroundActivityManager;
        if (activityManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("foregroundActivityManager");
            throw null;
        }
        Activity activity = (Activity) kotlin.collections.CollectionsKt.lastOrNull(activityManager.resumedActivities);
        if (activity != null) {
            return activity;
        }
        Context carContext = session.getCarContext();
        Objects.requireNonNull(carContext);
        return carContext.getApplicationContext();
    }

    /**
     * Opens the MAP scope, tagged with this class, and hands the ANDROID_AUTO scope's
     * AutoComponents to the screen manager. mapHost is re-read from the MAP scope on every call,
     * but binding and loading run only on the first call for a given MapSession. It needs
     * screenManager to be set already, or it throws.
     */
    public static final void initMapScope(AndroidAutoSession session) {
        session.getClass();
        app.util.ContextTag scopeTracker = app.di2.DefaultValues.contextTag;
        collections.CollectionHelpers.openScope(scopes.ScopeType.MAP, AndroidAutoSession.class);
        org.koin.core.scope.Scope autoScope = org.koin.java.KoinJavaComponent.getKoin().getScope("ANDROID_AUTO");
        AutoComponents components = (AutoComponents) autoScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AutoComponents.class), null, null);
        ScreenManager manager = session.screenManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenManager");
            throw null;
        }
        manager.components = components;
        mapsession.MapSession sessionOfMap = components.mapSession;
        // The flag is raised before any binding or loading, so a second call for the same
        // MapSession skips the block and the map loads once per MapSession.
        if (!sessionOfMap.mapboxInitialized) {
            sessionOfMap.mapboxInitialized = true;
            sessionOfMap.mapboxLoader = (MapController) org.koin.java.KoinJavaComponent.getKoin().getScope("ANDROID_AUTO").get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapController.class), null, null);
            // The binder's view model, view, camera and feature all come from the MAP scope opened
            // above, so they are filled before load() runs.
            mapsession.MapBinder mapBinder = sessionOfMap.mapBinder;
            mapBinder.getClass();
            org.koin.core.scope.Scope mapScope = org.koin.java.KoinJavaComponent.getKoin().getScope("MAP");
            mapBinder.mapViewModel = (MapViewModel) mapScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapViewModel.class), null, null);
            mapBinder.map = (alternatives.NavigationView) mapScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(alternatives.NavigationView.class), null, null);
            mapBinder.mapCamera = (alternatives.MapCameraController) mapScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(alternatives.MapCameraController.class), null, null);
            mapBinder.mapFeature = (MapFeature) mapScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapFeature.class), null, null);
            MapController mapboxLoader = sessionOfMap.mapboxLoader;
            if (mapboxLoader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mapboxLoader");
                throw null;
            }
            mapboxLoader.load();
        }
        session.mapHost = (SetChangeObserver) org.koin.java.KoinJavaComponent.getKoin().getScope("MAP").get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SetChangeObserver.class), null, null);
    }

    /** Same as runOnScope, under the name other callers use. */
    public static void launch(AndroidAutoSession session, coroutines.AppScope scope, kotlin.jvm.functions.Function2 block) {
        runOnScope(session, scope, block);
    }

    /**
     * Every job goes through here. The block is wrapped in a SessionJob with this session and
     * launched on the given scope.
     */
    public static void runOnScope(AndroidAutoSession session, coroutines.AppScope scope, kotlin.jvm.functions.Function2 block) {
        session.getClass();
        coroutines.AppScope.launch(scope, null, new SessionJob(session, block, null), 3);
    }

    /**
     * Both texts are resolved from the car context. The screen is built from the factory's
     * resources, context container and screen manager, but the texts reach it only through the
     * INFORMATION_SCREEN_DATA entry passed to showScreen.
     */
    public static void showInformation(AndroidAutoSession session, int titleRes, int messageRes) {
        Context carContext = session.getCarContext();
        Objects.requireNonNull(carContext);
        String title = carContext.getString(titleRes);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String message = carContext.getString(messageRes);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        InformationScreenData data = new InformationScreenData(title, message, null);
        ScreenDependencies factory = session.informationScreenFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("informationScreenFactory");
            throw null;
        }
        CarContextContainer contextContainer = factory.contextContainer;
        ScreenManager factoryScreenManager = factory.screenManager;
        Resources resources = factory.resources;
        InformationTemplateScreen screen = new InformationTemplateScreen(resources, contextContainer, factoryScreenManager);
        ScreenManager manager = session.screenManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenManager");
            throw null;
        }
        app.support.ArgumentKey key = app.support.ArgumentKey.INFORMATION_SCREEN_DATA;
        manager.showScreen(screen, kotlin.collections.SetsKt.setOf(new app.support.NavigationData(key, data)));
    }

    @Override
    public final void onStart(androidx.lifecycle.LifecycleOwner owner) {
        app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
        debug.DebugLog.log("CSe oSta(" + owner + ")");
    }

    @Override
    public final void onServiceCreated() {
        app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
        // When no screen has asked for a binding yet, the service is left unbound.
        app.events.ActionParser.logBoolean("CSe FgSvc can rebind ", bindRequested);
        if (bindRequested) {
            bindContextService();
        }
    }

    @Override
    public final void onScopeEntered(scopes.ScopeType scope, Class clazz, boolean present) {}

    /**
     * The log joins every scope with a leading separator; for example, MAP then ANDROID_AUTO logs
     * ", MAP, ANDROID_AUTO". Each change whose set lacks MAP closes this session's scopes and
     * launches TeardownJob again.
     */
    @Override
    public final void onActiveScopesChanged(Set activeScopes) {
        Intrinsics.checkNotNullParameter(activeScopes, "activeScopes");
        app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
        Iterator iterator = ((Iterable) activeScopes).iterator();
        String joined = "";
        while (iterator.hasNext()) {
            joined = joined + ", " + (scopes.ScopeType) iterator.next();
        }
        debug.DebugLog.log("CSe oDC " + joined);
        if (!activeScopes.contains(scopes.ScopeType.MAP)) {
            app.util.ContextTag scopeTracker = app.di2.DefaultValues.contextTag;
            collections.CollectionHelpers.closeScopes(this);
            TeardownJob job = new TeardownJob(this, null);
            runOnScope(this, mainScope, job);
        }
    }

    /**
     * Launches AndroidAutoReadyJob on the main scope; nothing else is done here.
     */
    @Override
    public final void onEvent() {
        app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
        debug.DebugLog.log("CSe oRM");
        AndroidAutoReadyJob job = new AndroidAutoReadyJob(this, null);
        runOnScope(this, mainScope, job);
    }

    @Override
    public final void onResume(androidx.lifecycle.LifecycleOwner owner) {
        app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
        debug.DebugLog.log("CSe oR(" + owner + ")");
    }

    /**
     * Compares the car's current mode with lastDarkMode and does nothing when they match. On a
     * change, for example null to false, it stores the new mode, switches the map's night mode,
     * gives the image cache the car theme and launches an overlay refresh on the painter's scope.
     */
    public final void checkNightMode() {
        app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
        Boolean previousDarkMode = this.lastDarkMode;
        androidx.car.app.CarContext carContext = this.getCarContext();
        Objects.requireNonNull(carContext);
        boolean darkMode = carContext.isDarkMode();
        debug.DebugLog.log("CSe cNM " + previousDarkMode + ", " + darkMode);
        if (!Intrinsics.areEqual(this.lastDarkMode, carContext.isDarkMode())) {
            this.lastDarkMode = carContext.isDarkMode();
            alternatives.NavigationView naviMap = map;
            if (naviMap == null) {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
            naviMap.setNightMode(carContext.isDarkMode());
            app.ui2.DrawableResolver cache = imageCache;
            if (cache == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageCache");
                throw null;
            }
            cache.setTheme(carContext.getTheme());
            app.bitmap.OverlayController painter = overlayPainter;
            if (painter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("overlayPainter");
                throw null;
            }
            debug.DebugLog.log("OP fR");
            coroutines.AppScope.launch(painter.scope, null, new overlay.RefreshJob(painter, null), 3);
            return;
        }
    }

    /**
     * Only the car app NAVIGATE action is handled, and only while acceptsIntents is true. A null
     * action or any other action is ignored.
     */
    public final void handleIntent(Intent intent) {
        app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
        debug.DebugLog.log("CSe hI " + acceptsIntents + ", " + carapp.IntentFormatter.format(intent));
        if (acceptsIntents) {
            String action = intent.getAction();
            if (action != null ? action.equals("androidx.car.app.action.NAVIGATE") : false) {
                runOnScope(this, mainScope, new AssistantIntentHandler(this, intent, null));
                return;
            }
        }
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.java.KoinJavaComponent.getKoin();
    }

    /**
     * Runs once onCreateScreen has added this session as an observer of its own lifecycle. The
     * connection state is set before startup is launched, so anything watching it sees true before
     * the collaborator fields are filled.
     */
    @Override
    public final void onCreate(androidx.lifecycle.LifecycleOwner owner) {
        app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
        Boolean previousDarkMode = this.lastDarkMode;
        androidx.car.app.CarContext carContext = this.getCarContext();
        Objects.requireNonNull(carContext);
        boolean darkMode = carContext.isDarkMode();
        debug.DebugLog.log("CSe oC(" + owner + "); " + previousDarkMode + "; " + darkMode);
        Boolean created = Boolean.TRUE;
        flows.MutableState stateFlow = connectionState;
        stateFlow.getClass();
        stateFlow.updateState(null, created);
        AndroidAutoStartupCoroutine startup = new AndroidAutoStartupCoroutine(this, null);
        runOnScope(this, mainScope, startup);
    }

    /**
     * Records the search event, then replaces any open search screen with a fresh one. The new
     * screen always gets the phrase; the two flags are added only when true. For example, ("cafe",
     * true, false) passes two entries: the phrase and pois-along-route.
     */
    public final void navigateToSearch(String phrase, boolean poisAlongRoute, boolean askWhereToAdd) {
        app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
        debug.DebugLog.log("CSe nTSSWPSP " + phrase + ", " + poisAlongRoute + ", " + askWhereToAdd);
        analytics.EventTracker tracker = firebaseAnalytics;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        String searchEventName = events.SearchEvents.EVENT_NAME;
        tracker.track(events.SearchEvents.create(true, askWhereToAdd));
        ScreenManager manager = screenManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenManager");
            throw null;
        }
        ScreenType searchType = ScreenType.Search;
        // The old search screen is closed first so that the new arguments are not applied to a
        // screen that is already showing.
        manager.closeScreen(searchType);
        Set params = kotlin.collections.SetsKt.mutableSetOf(new app.support.NavigationData[]{new app.support.NavigationData(app.support.ArgumentKey.PREFILLED_SEARCH_PHRASE, phrase)});
        if (poisAlongRoute) {
            params.add(new app.support.NavigationData(app.support.ArgumentKey.SEARCH_CATEGORY_POIS_ALONG_ROUTE, Boolean.TRUE));
        }
        if (askWhereToAdd) {
            params.add(new app.support.NavigationData(app.support.ArgumentKey.ASK_WHERE_TO_ADD, Boolean.TRUE));
        }
        ScreenManager currentManager = screenManager;
        if (currentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenManager");
            throw null;
        }
        currentManager.openScreen(searchType, params);
    }

    @Override
    public final void onPause(androidx.lifecycle.LifecycleOwner owner) {
        app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
        debug.DebugLog.log("CSe oP(" + owner + ")");
    }

    /**
     * Starts ContextService in the foreground with the initialise-on-start extra, then binds to
     * it. The listener is created on the first call and reused, so repeated binds share one
     * connection object. Flag 1 passed to bindService is Context.BIND_AUTO_CREATE.
     */
    public final void bindContextService() {
        Context carContext = this.getCarContext();
        Objects.requireNonNull(carContext);
        Intent intent = new Intent();
        int startMode = app.gps.BaseHandler.NO_FLAGS;
        Intent serviceIntent = app.core2.ContextServiceReceiver.createIntent(carContext, ContextService.class, intent);
        serviceIntent.putExtra("android_auto_param_initialize_service_on_start", true);
        carContext.startForegroundService(serviceIntent);
        if (this.serviceConnection == null) {
            this.serviceConnection = new ContextServiceBoundListener(this);
        }
        app.core2.ContextServiceReceiver connection = this.serviceConnection;
        Intrinsics.checkNotNull(connection);
        carContext.bindService(app.core2.ContextServiceReceiver.createIntent(carContext, connection.serviceClass, null), connection, 1);
    }

    /**
     * Stops the service only when it is started and not already stopping. It unregisters the local
     * broadcast receiver only when marked registered, then unbinds. serviceConnection is kept, so
     * the next bind reuses it.
     */
    @Override
    public final void onServiceDestroyed() {
        app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
        debug.DebugLog.log("CSe FgSvc temp unbind");
        app.core2.ContextServiceReceiver connection = this.serviceConnection;
        if (connection != null) {
            ContextService contextService = connection.service;
            if (contextService == null || !contextService.started || contextService.stopping) {
                contextService = null;
            }
            if (contextService != null) {
                contextService.stopSelf();
            }
            Context carContext = this.getCarContext();
            Objects.requireNonNull(carContext);
            if (connection.registered) {
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(carContext).unregisterReceiver(connection);
                connection.registered = false;
            }
            carContext.unbindService(connection);
        }
    }

    /**
     * Starts a test drive from a bundled GPX asset. It limits the GPS thread to the "TestDrive"
     * source, cancels any earlier update task, reads the track and feeds its points through a
     * DelayedTask every 1000 ms, starting at once. Checked I/O errors are rethrown unchecked
     * through rethrow$.
     */
    @Override
    public final void onAutoDemoEnabled() {
        try {
            app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
            debug.DebugLog.log("CSe oADE");
            GpxSource drive = testDrive;
            if (drive == null) {
                Intrinsics.throwUninitializedPropertyAccessException("testDrive");
                throw null;
            }
            debug.DebugLog.log("TD sta");
            Set sources = collections.CollectionHelpers.setOf("TestDrive");
            location3.GpsHandlerThread gpsProvider = drive.listener.implementation;
            if (gpsProvider != null) {
                gpsProvider.allowedProviders.set(sources);
            }
            TimerTask previousTask = drive.updateTask;
            if (previousTask != null) {
                previousTask.cancel();
            }
            InputStream stream = drive.assets.open("gpx/warsaw to wroclaw.gpx");
            Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
            InputStreamReader reader = new InputStreamReader(stream);
            String gpx;
            try {
                gpx = kotlin.io.TextStreamsKt.readText(reader);
            } catch (Throwable readError) {
                // On a read error the reader is closed with that error attached, and the error is
                // then rethrown. On success the reader is closed on the line after the try.
                try {
                    throw readError;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(reader, readError);
                }
            }
            reader.close();
            // Keeps the text between the opening and closing track-segment tags and splits it on
            // "<trkpt ". Each piece after the first then holds one point without its opening tag.
            drive.lines = text.StringHelpers.split(text.StringHelpers.substringBefore(text.StringHelpers.substringAfter(gpx, "<trkseg>\n"), "\n</trkseg>"), new String[]{"<trkpt "}, 0, 6)
                    .iterator();
            Timer timer = new Timer();
            DelayedTask task = new DelayedTask(drive, 2);
            timer.scheduleAtFixedRate(task, 0L, 1000L);
            // The task is stored so that a later call can cancel this timer task before starting
            // another.
            drive.updateTask = task;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void onStop(androidx.lifecycle.LifecycleOwner owner) {
        app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
        debug.DebugLog.log("CSe oSto(" + owner + ")");
    }

    @Override
    public final void onSessionNavigate() {
        app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
        debug.DebugLog.log("CSe oSN");
        runOnScope(this, mainScope, new ScreenSwitchJob(this, null));
    }

    /**
     * Dismisses the navigation notification first. isDestroyed is set before the shutdown job is
     * launched, so a screen resuming in the meantime does not bind the service again.
     */
    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
        notifications.NavigationNotificationHelper helper = androidAutoNavigationNotificationHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("androidAutoNavigationNotificationHelper");
            throw null;
        }
        helper.dismiss();
        app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
        debug.DebugLog.log("CSe oD(" + owner + ")");
        isDestroyed = true;
        AndroidAutoShutdownJob shutdown = new AndroidAutoShutdownJob(this, null);
        runOnScope(this, mainScope, shutdown);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Same as {@link #checkNightMode()}: applies the car's current day/night mode. */
    public final void updateNightMode() {
        checkNightMode();
    }

    /** Same as {@link #getActivityContext}: the top activity, or the application context. */
    public static Context resolveContext(AndroidAutoSession session) {
        return getActivityContext(session);
    }

    /** Same as {@link #showInformation}: shows an information screen with the two texts. */
    public static void showInformationScreen(AndroidAutoSession session, int titleRes, int messageRes) {
        showInformation(session, titleRes, messageRes);
    }

    /** Same as {@link #initMapScope}: opens the map scope and loads the map once. */
    public static void initMap(AndroidAutoSession session) {
        initMapScope(session);
    }

    /**
     * Model of the car's state published in the ANDROID_AUTO scope; startup binds
     * {@link #onCarStateChanged} to it. Set by AndroidAutoStartupCoroutine.
     */
    public app.favourites.StateStore messageModel;

    /**
     * The first screen the car host shows: a loading screen under the screens startup pushes
     * (the home screen first). The session starts observing its own lifecycle here, so onCreate
     * runs startup.
     */
    @Override
    public androidx.car.app.Screen onCreateScreen(Intent intent) {
        app.log.ReleaseLog releaseLog = app.log.ReleaseLogHolder.releaseLog;
        debug.DebugLog.log("CSe oCS " + carapp.IntentFormatter.format(intent));
        getLifecycle().addObserver(this);
        return new SessionStartScreen(getCarContext());
    }

    /** Shows "no destination" toasts for navigation requests; built by AndroidAutoStartupCoroutine. */
    public NoIntentDataToastPresenter noIntentDataToastPresenter;

    /** Same as {@link #navigateToSearch}: opens the search screen with the phrase filled in. */
    public final void startSearch(String phrase, boolean poisAlongRoute, boolean askWhereToAdd) {
        navigateToSearch(phrase, poisAlongRoute, askWhereToAdd);
    }
}
