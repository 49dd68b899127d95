package com.welrira.services.context;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.analytics3.EventBus;
import app.core2.CoreServiceReceiver;
import app.core2.NaviServiceBase;
import app.core2.RegistrationStore;
import app.core2.ServiceAction;
import app.core2.ServiceDestroyTracker;
import app.debug.DebugLog;
import app.dialog3.PermissionChecker;
import app.dispatch.SettingsStore;
import app.gps.NotificationPresenter;
import app.gps.ServiceBinder;
import app.gps.TelematicsNotification;
import app.gps2.GpsStatusListener;
import app.ranking.context.ReminderScheduler;
import app.receiver.DispatchingReceiver;
import app.recording.AudioRecorder;
import app.route3.RouteController;
import app.route5.MapInitializer;
import app.route5.RouteLoader;
import app.speed.SpeedLimits;
import app.ui2.DrawableResolver;
import location3.GpsListener;
import notifications.NotificationController;
import org.koin.java.KoinJavaComponent;

/**
 * The app's central background service. Every screen binds to it (through a
 * {@link ServiceBinder}) and reaches the app's components through its fields: the job executor,
 * the user data, the map and navigation controllers, the location manager. The service is started
 * once, initialises its modules on the first bind and announces
 * {@link ServiceAction#SERVICE_INITIALIZED} when they are ready.
 */
public class ContextService extends NaviServiceBase {

    /** The screens currently bound to the service. */
    public final Set<Object> clients = new CopyOnWriteArraySet<>();
    /** The same set as {@link #clients}; screens leave it when they unbind. */
    public final Set<Object> boundClients = clients;
    /** Listeners told about the service's bound clients (navigation controllers of the car screen). */
    public final Set<Object> clientListeners = new CopyOnWriteArraySet<>();
    /** Screens showing the server summary; the status check publishes new stats to it. */
    public final app.badge.BadgeRegistry badgeRegistry = new app.badge.BadgeRegistry();
    /** The app's job executor (a single Koin instance); bound screens re-attach to their jobs through it. */
    public final app.jobs.JobExecutor jobExecutor = (app.jobs.JobExecutor) KoinJavaComponent.get(app.jobs.JobExecutor.class);
    /** The same executor as {@link #jobExecutor}, under the name screens use to register as job hosts. */
    public final app.jobs.JobExecutor listeners = jobExecutor;
    /** Same as {@link #jobExecutor}; screens running the regulatory and link-token jobs attach to it as their host. */
    public final app.jobs.JobExecutor regulationManager = jobExecutor;
    /** Same as {@link #jobExecutor}; runs the search requests of the search fields. */
    public final app.jobs.JobExecutor searchClient = jobExecutor;
    /** Same as {@link #jobExecutor}; runs the one-off searches screens start with a progress dialog. */
    public final app.jobs.JobExecutor taskRunner = jobExecutor;
    /** The job executor under the name the profile screens register with. */
    public final app.jobs.JobExecutor jobCenter = jobExecutor;
    /** Same as {@link #jobExecutor}; the account screens register with it as hosts of their requests. */
    public final app.jobs.JobExecutor listenerContainer = jobExecutor;
    /** The phone network state (home network / roaming) of the service; same as phoneStateMonitor. */
    public final app.core2.RoamingMonitor network = phoneStateMonitor;
    /** Same as {@link #jobExecutor}: the request session the account screens send their requests through. */
    public final app.core.ui.common.session.Session session = jobExecutor;

    /** The request session ({@link #session}). */
    public app.core.ui.common.session.Session getSession() {
        return session;
    }

    /** The server-switched features (the feature flag store). */
    public final app.core.services.context.FeatureConfig features = new app.core.services.context.FeatureConfig();

    /** The id of this device the account server knows it by (the Android ID). */
    public String getAndroidId() {
        return android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }
    /** Sends the credential reminders of the account screens. */
    public k2.RemindService getRemindService() {
        return new k2.RemindService(getAndroidId());
    }
    /** The app's light manager (the Koin LightController single): screen brightness and dimming. */
    public final app.light.LightManager brightness = (app.light.LightManager) KoinJavaComponent.get(app.light.LightController.class);
    /**
     * The brightness manager under the name the settings dialogs use: enable() lets the app drive
     * the screen brightness (system auto brightness off), disable() gives it back to the system.
     */
    public final app.light.LightManager registrySync = brightness;
    /** The service's modules; {@code modules.data} is the synchronized user data (voices among them). */
    public final ServiceModules modules = new ServiceModules(locationService);
    /** The modules of the service (the same as modules), as the place lists name them. */
    public final ServiceModules services = modules;
    /** The session part the parking payment reaches: the paid parking zone the user is in. */
    public final m3.PaymentSessionService sessionService = new m3.PaymentSessionService();
    /** Main-thread queue for short UI tasks the screens post through the service. */
    public final android.os.Handler taskQueue = new android.os.Handler(android.os.Looper.getMainLooper());

    /** The start id of the latest onStartCommand; a close request stops only that start. */
    public int lastStartId;
    /** Set once the service was started (not only bound). */
    public boolean started;

    /** The installation's registration, as the screens read its identifier and state. */
    public RegistrationStore registration = mapService;
    /** The same registration as {@link #registration}; gives the installation identifier. */
    public RegistrationStore identifierSource = mapService;
    /** Where an account login's certificate is saved; the same store as {@link #registration}. */
    public final RegistrationStore accountStore = mapService;
    /** The user's sharing profiles (received from and shared with other users). */
    public final app.profiles.ProfileManager profileManager = new app.profiles.ProfileManager();
    /** Synchronizes the account with the server after it changed (a purchase, a login). */
    public final app.account.AccountRefresher accountRefresher = new app.account.AccountRefresher(session, taskService);
    /** The app settings as the sign-on screens read and write them. */
    public final prefs.Preferences preferences = new prefs.Preferences(sensorService);
    /** The single sign-on state (token, user). */
    public final session.SsoSession ssoSession = new session.SsoSession(this, preferences);
    /** Whether the device has a working network connection. */
    public final session.NetworkChecker connectivity = new session.NetworkChecker(this);

    /** What a single sign-on request identifies this device with: its id and the current SSO token. */
    public protocol.AuthConfig getAuthConfig() {
        ssoSession.initialize();
        return new protocol.AuthConfig(getAndroidId(), ssoSession.token);
    }

    /** Records when the service was destroyed, for the next start. */
    public ServiceDestroyTracker cacheNotifier;
    /** Shows the service's foreground notification. */
    public NotificationPresenter notificationPresenter;
    /** The driving-style (telematics) notification. */
    public TelematicsNotification telematicsNotification;
    /** The same notification as {@link #telematicsNotification}. */
    public TelematicsNotification params;
    /** Records voice messages for the voice settings. */
    public AudioRecorder audioRecorder;
    /** Schedules reminders the user asked for. */
    public ReminderScheduler reminderScheduler;
    /** Plans, recalculates and keeps the current route. */
    public RouteController routeController = KoinJavaComponent.get(RouteController.class);
    /** Icons of the place lists. */
    public DrawableResolver listSettings = KoinJavaComponent.get(DrawableResolver.class);
    /** The app's analytics/event bus. */
    public EventBus eventBus = KoinJavaComponent.get(EventBus.class);
    /** The app's settings store. */
    public SettingsStore settingsStore;
    /** Knows whether the map data is ready. */
    public MapInitializer mapInitializer;
    /** Loads the route left over from the previous run. */
    public RouteLoader routeLoader;
    /** The app's notifications. */
    public NotificationController notificationController;
    /** Checks the runtime permissions the service needs. */
    public PermissionChecker permissionChecker;
    /** Speed limits along the way. */
    public SpeedLimits speedLimits;
    /** Location listener of the GPS state. */
    public location3.LocationCallback2 gpsListener;
    /** Status listener of the GPS fix. */
    public app.tiles.LocationListener2 gpsStatusListener;

    /** Hears the web trip actions. */
    public CoreServiceReceiver webTripReceiver;
    /** Hears locale changes. */
    public CoreServiceReceiver localeReceiver;
    /** Hears the notification's "close app" action. */
    public DispatchingReceiver closeAppReceiver;
    /** Hears the app going to and coming from the background. */
    public BroadcastReceiver backgroundReceiver;

    /** The floating icon host (read as app.ui.FloatingIconHost). */
    public Object floatingIconHost;
    /** Reports caught errors without showing them. */
    public Object errorReporter;
    /** Plans the assignments (read as app.planner.AssignmentPlanner). */
    public Object planner;
    /** Provides the tile variants (read as app.tiles.TileSourceHolder). */
    public Object tileSourceHolder;
    /** Keeps the authorisation token fresh (read as session.TokenRequest). */
    public Object tokenManager;

    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        running = true;
        DebugLog.log("CS oB " + intent);
        return new ServiceBinder(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        running = true;
        started = true;
        lastStartId = startId;
        DebugLog.log("CS oSC " + startId);
        return START_NOT_STICKY;
    }

    /**
     * Starts the modules once. Screens that bind before it finished wait for the
     * SERVICE_INITIALIZED broadcast, which is sent synchronously after the flags are flipped, so
     * its receivers already see the service as initialized.
     */
    public void initializeService() {
        if (initialized || initializing || destroyed) {
            return;
        }
        DebugLog.log("CS iS");
        initialized = true;
        LocalBroadcastManager.getInstance(this).sendBroadcastSync(ServiceAction.SERVICE_INITIALIZED.createIntent());
    }

    /**
     * Unregisters the receivers the start-up registered and marks the service destroyed.
     */
    @Override
    public void releaseResources() {
        DebugLog.log("CS rR");
        stopping = true;
        running = false;
        destroyed = true;
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(this);
        if (phoneStateReceiver != null) {
            broadcasts.unregisterReceiver(phoneStateReceiver);
        }
        if (webTripReceiver != null) {
            broadcasts.unregisterReceiver(webTripReceiver);
        }
        unregister(localeReceiver);
        unregister(closeAppReceiver);
        unregister(backgroundReceiver);
        clients.clear();
        clientListeners.clear();
    }

    private void unregister(BroadcastReceiver receiver) {
        if (receiver == null) {
            return;
        }
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException notRegistered) {
            // The start-up did not get as far as registering it.
        }
    }

    /** The app's location source (the Koin-provided LocationManagerImpl): the last GPS fix is read from it. */
    public final location3.LocationManagerImpl gpsSource = KoinJavaComponent.get(location3.LocationManagerImpl.class);

    /** The user's settings the old map screen reads (night mode, profile). */
    public final services.UserSettings userSettings = new services.UserSettings();

    /** Whether the app holds a server authorization. */
    public final services.AccountState account = new services.AccountState();

    /** The old map screen's presenter; kept here so it outlives the screen across rotations. */
    public final presenter.MapPresenter mapPresenter = new presenter.MapPresenter(this);

    /** The action waiting to run from the map menu (a task the server offered), or null. */
    public tasks.Task<Void, results.TaskResult> pendingAction;

    /** The latest location fixes. */
    public final services.LocationProvider locationProvider = new services.LocationProvider();

    /** Where the car was parked. */
    public services.ParkingStore parkingStore;

    /** Sharing the user's location. */
    public final tasks.SharingSession sharingSession = new tasks.SharingSession();

    /** Drawables by key. */
    public services.DrawableCache drawableCache;

    /** The locations the user picked lately, newest first (at most 20). */
    public final java.util.LinkedList<model.LocationResult> recentLocations = new java.util.LinkedList<>();

    /** Records a picked location as the newest recent one. */
    public void addRecentLocation(model.LocationResult location) {
        if (location == null) {
            return;
        }
        synchronized (recentLocations) {
            recentLocations.remove(location);
            recentLocations.addFirst(location);
            while (recentLocations.size() > 20) {
                recentLocations.removeLast();
            }
        }
    }

    /**
     * Builds the parking store and drawable cache as soon as the service has its base context
     * (ManagedComponent keeps onCreate to itself).
     */
    @Override
    protected void attachBaseContext(android.content.Context base) {
        super.attachBaseContext(base);
        parkingStore = new services.ParkingStore(getSharedPreferences("parking", MODE_PRIVATE));
        drawableCache = new services.DrawableCache(this);
    }

    /** The map screen's dimmer; the screen hands it its dim-lock layout when the map view is built. */
    public final dim.ScreenDimController dimController = new dim.ScreenDimController();

    /** The user-data synchronizer (alias of {@link #taskService}). */
    public app.core2.UserDataSynchronizer synchronizer = taskService;

    public app.panel.BottomPanelHolder bottomPanelHolder;

    public app.crashlog.ParkingLocation parkingLocation;

    public activity.recognition.ActivityRouter activityRouter;

    /** Set once startup has registered its receivers, listeners and router. */
    public final kotlin.Lazy<java.util.concurrent.atomic.AtomicBoolean> readyFlag =
            kotlin.LazyKt.lazy(() -> new java.util.concurrent.atomic.AtomicBoolean(false));

    public final app.core2.DiscoveryPanelPresenter discoveryPanelPresenter = new app.core2.DiscoveryPanelPresenter();

    public final app.core2.StartupActionHolder mediaPlayerProvider = new app.core2.StartupActionHolder();

    public final app.core2.StartupActionHolder eventBusProvider = new app.core2.StartupActionHolder();

    public final app.core2.UploadScheduler uploader = new app.core2.UploadScheduler();

    public final app.core2.TelematicsManager telematicsManager = new app.core2.TelematicsManager();

    public Object telematicsHandler;

    public final app.core2.BluetoothMonitor bluetoothMonitor = new app.core2.BluetoothMonitor();

    public final app.core2.BluetoothHelper bluetoothHelper = new app.core2.BluetoothHelper();

    public BroadcastReceiver bluetoothReceiver;

    public final app.core2.HintsPresenter hintsPresenter = new app.core2.HintsPresenter();

    /** Collaborators handed to the service-side activity router at startup. */
    public Object trafficService;
    public Object viewState;
    public Object positionProvider;
    public Object poiSearch;
    public Object messenger;

    public final app.core2.ServiceMediaPlayer mediaPlayer = new app.core2.ServiceMediaPlayer();

    public final app.core2.GlInfo glInfo = new app.core2.GlInfo(this);

    public final app.core2.RouteListModel routeListModel = new app.core2.RouteListModel();

    /** The screen waiting for the user to pick a point (a custom point request), or null. */
    public volatile base.CustomPointListener customPointListener;

    /** The location last picked from outside the app (a home screen widget favourite), or null. */
    public volatile app.model.FavoriteLocation selectedLocation;

    /** Records {@code location} as the location picked outside the app; null clears it. */
    public void updateLocation(app.model.FavoriteLocation location) {
        this.selectedLocation = location;
    }

    /** Tells the screen that asked for a point, if any, which point the user picked in a list. */
    public void notifyPointSelected(app.model.FavoriteLocation point) {
        base.CustomPointListener listener = customPointListener;
        if (listener != null) {
            listener.onPointSelected(point);
        }
    }

    /** The shared state of the bound screens (the place shown in the details panel, ...). */
    public final ServiceComponents components = new ServiceComponents();

    /** Whether the app may draw its overlay while the legacy settings screens are open. */
    public final e.g.B.OverlayController overlayController = new e.g.B.OverlayController();

    /** The app session as the screens see it (killAll marks it terminated). */
    public final AppSessionState appSessionState = new AppSessionState();

    public e.g.B.OverlayController getOverlayController() {
        return overlayController;
    }

    public AppSessionState getSessionState() {
        return appSessionState;
    }

    /** The parts of the service the planner screens use (route optimisation, point lists). */
    public final services.ServicesHolder servicesHolder = new services.ServicesHolder();

    /** The route a screen selected for showing, or null. */
    public final services.SelectedRoute selectedRoute = new services.SelectedRoute();

    /** Puts point at the front of the recent points. */
    public void addRecentPoint(app.model.FavoriteLocation point) {
        servicesHolder.components.guiStorage.recentPoints.add(point);
    }

    /** The data of the service (stores and saved routes). */
    public final app.core.services.context.DataManager dataManager = new app.core.services.context.DataManager();

    public app.core.services.context.DataManager getDataManager() {
        return dataManager;
    }

    /** Shares the user's location with others while running. */
    public final app.core.services.sharing.LocationSharingService sharingService = new app.core.services.sharing.LocationSharingService();

    public Object getSharingService() {
        return sharingService;
    }

    /** Sends the service's requests to the server. */
    public final app.core.ui.requests.RequestExecutor requestExecutor = new app.core.ui.requests.RequestExecutor();

    public app.core.ui.requests.RequestExecutor getRequestExecutor() {
        return requestExecutor;
    }

    /** The connection to the server. */
    public final app.core.services.connection.ConnectionServiceImpl connectionService = new app.core.services.connection.ConnectionServiceImpl();

    public app.core.services.connection.ConnectionServiceImpl getConnectionService() {
        return connectionService;
    }

    /** Paints the map icons. */
    public final app.core.ui.IconPainter iconPainter = new app.core.ui.IconPainter();

    public app.core.ui.IconPainter getIconPainter() {
        return iconPainter;
    }

    private app.core.services.context.MapManager mapManager;

    /** The map data; tiles are cached under the cache directory's "tiles". */
    public synchronized app.core.services.context.MapManager getMapManager() {
        if (mapManager == null) {
            mapManager = new app.core.services.context.MapManager(new java.io.File(getCacheDir(), "tiles"));
        }
        return mapManager;
    }

    /** The installation's registration with the server, as the identity it got (null: not registered). */
    public app.core.services.context.Registration getRegistration() {
        return new app.core.services.context.Registration(registration);
    }

    /** The server addresses set in the settings (comma-separated), none when unset. */
    public String[] getServers() {
        String list = new app.core.prefs.SettingsManager(this).getString(app.core.prefs.SettingFlag.SERVERS_LIST_KEY);
        if (list == null || list.trim().isEmpty()) {
            return new String[0];
        }
        return list.trim().split("\\s*,\\s*");
    }

    /** Who this client is to the server: the device's Android id. */
    public app.core.services.context.ClientInfo getClientInfo() {
        return new app.core.services.context.ClientInfo(getAndroidId());
    }

    /** The service's image cache (its drawable cache), as the map overlay's icon provider takes it. */
    public services.DrawableCache getImageCache() {
        return drawableCache;
    }

    /** The floating speedometer (the Koin single): hears every fix and redraws the floating speed views. */
    public final floating.SpeedFloatingController speedometer = KoinJavaComponent.get(floating.SpeedFloatingController.class);
}
