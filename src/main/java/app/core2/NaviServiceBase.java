package app.core2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.activity.jobs.ActivityJobHandler;
import app.analytics3.ApiService;
import app.gps.Feature2;
import app.gps.FrequentlyUsedPointsAdapter;
import app.hints.MapController;
import app.icon.cache.IconCache;
import app.jobs.JobExecutor;
import app.lifecycle2.ManagedComponent;
import app.light.LightManager;
import app.net.server.CheckStatusTask;
import app.net.server.ServerConnector;
import app.settings.prefs.PackagePreferenceStore;
import app.route5.NavigationController;
import app.vehicles.VehicleManager;
import consent.ConsentDialogController;
import org.koin.java.KoinJavaComponent;
import floating.FloatingIconController;
import location3.LocationManagerImpl;

/**
 * Base of the app's main background service, the one activities bind to
 * ({@link com.welrira.services.context.ContextService} is the service itself). ManagedComponent
 * posts its lifecycle to {@link #lifecycleEventBus} and registers {@link #phoneStateReceiver} for
 * the kill-all broadcast when the service is created; the service itself fills in the rest.
 */
public abstract class NaviServiceBase extends ManagedComponent implements app.core.services.context.ServiceComponent {
    public static final Logger LOG = LoggerFactory.getLogger(NaviServiceBase.class);
    /** The same logger as {@link #LOG}. */
    public static final Logger logger = LOG;

    /** Where the service's lifecycle events go. */
    public ApiService lifecycleEventBus = KoinJavaComponent.get(ApiService.class);
    /** Hears the app's own service broadcasts while the service lives. */
    public CoreServiceReceiver phoneStateReceiver;

    /** Set once the service finished its start-up. */
    public boolean initialized;
    /** Set once the service was destroyed. */
    public boolean destroyed;
    /**
     * Set by a service request that did not come from the settings screen; while it is unset,
     * bound activities show the roaming warning.
     */
    public boolean stateFlag;
    /** Set by a close request that reached a live service. */
    public boolean exitOnDestroy;
    /** Set while the start-up runs, between initializeService and the SERVICE_INITIALIZED broadcast. */
    public boolean initializing;
    /** Set while the service is alive (created and not yet torn down). */
    public boolean running;
    /** Set once the service began to tear down; bound clients stop using it. */
    public boolean stopping;

    /*
     * The service's components. Those the app's Koin modules provide are taken from Koin when the
     * service is constructed (the Application started Koin before any service exists); the
     * start-up fills in the rest. Several are reached under more than one name, each name being
     * its own field holding the same object.
     */
    /** Runs the app's jobs (requests with progress) for the bound screens. */
    public JobExecutor jobExecutor = KoinJavaComponent.get(JobExecutor.class);
    /** The job executor, as the broadcast receiver and Firebase registration reach it. */
    public JobExecutor jobService = jobExecutor;
    /** The job executor, as the Wi-Fi toggle tasks are queued on it. */
    public JobExecutor jobQueue = jobExecutor;
    /** The job executor, as the GCM builder extra of a launch intent is dispatched on it. */
    public JobExecutor launchSettings = jobExecutor;
    /** The job executor, as a bound screen registers itself as the host of its jobs. */
    public JobExecutor listenerRegistry = jobExecutor;
    /** Keeps the user's data (favourites, routes, settings) in step with the server. */
    public UserDataSynchronizer taskService = KoinJavaComponent.get(UserDataSynchronizer.class);
    /** The same synchronizer as {@link #taskService}. */
    public UserDataSynchronizer userDataSynchronizer = taskService;
    /** The synchronized user data stores. */
    public SyncManager locationService = KoinJavaComponent.get(SyncManager.class);
    /** Source of the client configuration sent with requests. */
    public ConfigProvider contextProvider = KoinJavaComponent.get(ConfigProvider.class);
    /** The same configuration source as {@link #contextProvider}. */
    public ConfigProvider configStore = contextProvider;
    /** The navigation map's controller (route, guidance, overlays). */
    public MapController notificationService;
    /** The same map controller as {@link #notificationService}. */
    public MapController mapController;
    /** Route downloads, section control and the location provider of the navigation. */
    public NavigationController contextManager = KoinJavaComponent.get(NavigationController.class);
    /** The same navigation controller as {@link #contextManager}, as the map screen reaches its route session. */
    public NavigationController navigation = contextManager;
    /** The navigation controller wrapped as the map screen reads it (MapStateHandler re-queues route downloads through it). */
    public app.hints.NavigationService navigationService = new app.hints.NavigationService(contextManager);
    /** The GPS location manager that feeds every location listener. */
    public LocationManagerImpl locationManager = KoinJavaComponent.get(LocationManagerImpl.class);
    /** The location manager, as a bound screen restarts its GPS implementation. */
    public Refreshable lifecycleLogger = locationManager;
    /** The registration state of this installation. */
    public RegistrationStore mapService = KoinJavaComponent.get(RegistrationStore.class);
    /** The app's package settings (SettingKey2 values), as the broadcast receiver reaches them. */
    public PackagePreferenceStore sensorService = KoinJavaComponent.get(PackagePreferenceStore.class);
    /** Icons by descriptor, shared by every screen. */
    public IconCache iconCache;
    /** Watches roaming; network use may be limited while abroad. */
    public RoamingMonitor phoneStateMonitor = KoinJavaComponent.get(RoamingMonitor.class);
    /** Battery and charger state (screen light). */
    public LightManager callService;
    /** The connection to the app's server. */
    public ServerConnector activityTracker;
    /** Watches the server status; its listener is the bound screen. */
    public CheckStatusTask powerReceiver;
    /** Asks for the GPS to be switched on when a screen needs it. */
    public Feature2 gpsFeature;
    /** Shows the consent dialogs on the bound screen. */
    public ConsentDialogController consentController;
    /** Handles the results of screens started for a job. */
    public ActivityJobHandler activityJobHandler;
    /** The floating icon shown over other apps while navigating. */
    public FloatingIconController floatingIconController;
    /** Frequently used points; reloaded when the feature flags change. */
    public FrequentlyUsedPointsAdapter featureFlags;
    /** The user's vehicles. */
    public VehicleManager reportingService;
    /** Data the clock/sync module keeps (read as a UserDataSynchronizer). */
    public Object clockService;
    /** Holds the report sender until the map controller exists. */
    public Object reportSenderHolder;
    /** Holds the tiles of the current neighbourhood. */
    public Object tilesHolder;
    /** The UBI (driving-style) status store. */
    public Object ubiStore;
    /** Controls location sharing. */
    public Object sharingController;
    /**
     * The Play billing manager: starts purchase flows, gives the purchase sync job and wraps job
     * listeners. This build has no Play billing, so it answers unpaid.
     */
    public Feature2 purchaseManager = KoinJavaComponent.get(Feature2.class);

    /** Cache of the user's rights already confirmed by the server: a SparseBooleanArray keyed by right id. */
    public final app.holder.BottomPanelHolder stateStore = new app.holder.BottomPanelHolder(new android.util.SparseBooleanArray());

    /** Scribe event logger the startup and lifecycle events go to. */
    public app.analytics3.EventBus scribeLogger = KoinJavaComponent.get(app.analytics3.EventBus.class);

    /** Reporter for drive analytics; set by the flavor's service. */
    public Object driveReporter;

    /** The service's core as screens reach it (components such as the favourite tag source). */
    public final ServiceCore core = new ServiceCore(this);

    /** Whether the service is up: created, and neither stopping nor destroyed. */
    @Override
    public boolean isRunning() {
        return running && !stopping && !destroyed;
    }
}
