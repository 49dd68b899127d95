/*
 * Runs the one-time startup wiring of the navigation service as a suspend extension on
 * ServiceHolder. It first runs StartupTaskRunner over the given modules on the IO dispatcher and
 * waits for it. Then, unless the service was destroyed in the meantime, it connects the location,
 * route, map, media, token, upload and telemetry components to one another, registers broadcast
 * receivers, and starts background executors and timers. Much of the order matters. Listeners and
 * handlers are attached before the parts that feed them, and queued actions are replayed only
 * after their target is set. The initialized flags and the SERVICE_INITIALIZED broadcast come
 * after most of the wiring but before the neighbourhood tile executor and the crash timer start.
 */
package app.core2

import android.app.ActivityManager
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.util.SparseArray
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.analytics.AnalyticsMarker
import session.TokenRequest
import app.concurrent.ExecutorDefaults
import app.concurrent.SchedulerFactory
import app.analytics.AnalyticsEvent
import app.debug.DebugLog
import app.display.LayerForwarder
import app.display.OverlayForwarder
import app.display.PendingQueue
import app.display.QueueForwarder
import app.display.SourceForwarder
import app.flow.Flavor
import app.holder.ServiceHolder
import app.light.LightAction
import app.light.LightManager
import location3.LocationManagerImpl
import app.log.ReleaseLogHolder
import app.hints.MapController
import app.mapview.ReportSenderHolder
import app.route5.WarningsPanel
import app.route5.MapDisplayMode
import account.sync.ConfigRequest
import app.panel.BottomPanelHolder
import app.settings.servicetime.MallParkingPresenter
import app.planner.AssignmentPlanner
import app.receiver.DispatchingReceiver
import app.report.CrashLogHolder
import app.report.CrashReportTask
import app.crashlog.ParkingLocation
import activity.recognition.ActivityRouter
import routes.RouteListAdapter
import app.scribe.ScribeLogger
import app.route.tracking.RouteTracker
import app.settings.prefs.PrefKey
import app.settings.prefs.SettingKey2
import app.state.SuggestionState
import app.net.server.CheckStatusTask
import app.gps.TelematicsNotification
import app.tiles.MapDataSource
import app.tiles.TileSourceHolder
import app.tiles.TilesHolder
import app.util.BackgroundReceiver
import concurrent.executors.NamedThreadFactory
import com.welrira.net.protocol.request.NewTokenRequest
import com.welrira.net.protocol.response.NewTokenResponse
import com.welrira.scribe.model.LifecycleState
import com.welrira.scribe.model.ScreenOrientation
import com.welrira.scribe.model.events.LifecycleEvent
import com.welrira.services.context.ContextService
import java.util.Collections
import java.util.Objects
import java.util.Timer
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun ServiceHolder.startupCoroutine(modules: Array<Refreshable>) {
    // StartupTaskRunner is constructed on the IO dispatcher, and withContext suspends until that
    // constructor returns, so every later step runs on the caller's dispatcher and only after the
    // runner has finished.
    withContext(Dispatchers.IO) { StartupTaskRunner(this@startupCoroutine, *modules) }

    val base = service as NaviServiceBase
    with(ReleaseLogHolder.releaseLog) {
        DebugLog.log("ACS oAIF")
    }

    // If the service was destroyed while the startup tasks ran, everything below is skipped, and
    // none of the receivers, listeners, executors or timers are created.
    if (!base.destroyed) {
        DebugLog.log("ACS i")
        val lightManager = base.callService
        val receiver = lightManager.receiver
        DebugLog.log("ALM rR 1 " + receiver + ", " + lightManager)
        val appContext = lightManager.context
        // flag 4 is Context.RECEIVER_NOT_EXPORTED
        if (Build.VERSION.SDK_INT >= 33) {
            // BATTERY_CHANGED is a sticky broadcast, so registerReceiver returns its last intent,
            // or null if there is none. That return value seeds the charging state at once instead
            // of waiting for the next battery change.
            appContext.registerReceiver(receiver, IntentFilter("android.intent.action.BATTERY_CHANGED"), 4)
        } else {
            appContext.registerReceiver(receiver, IntentFilter("android.intent.action.BATTERY_CHANGED"))
        }?.let { intent ->
            val plugged = intent.getIntExtra("plugged", -1)
            // Only plugged values 1, 2 and 4 count as charging. Any other value, including the -1
            // default when the extra is missing, sets charging to false, and so does a null sticky
            // intent.
            lightManager.charging = plugged == 1 || plugged == 2 || plugged == 4
        } ?: run { lightManager.charging = false }

        // The same receiver also gets every LightAction through the in-process
        // LocalBroadcastManager, so it handles both the system battery broadcast and these
        // app-internal actions.
        LocalBroadcastManager.getInstance(appContext).registerReceiver(receiver, IntentFilter().apply {
            LightAction.values().forEach { addAction(it.action) }
        })
        // The event is built after the sticky intent was read, so the logged charger value is the
        // one just derived.
        val event = LightManager.legacyEvent("Starting LightManager, charger=" + lightManager.charging)
        (lightManager.eventLogger as ScribeLogger).log(event)

        val navigationController = base.contextManager
        val locationManager = navigationController.locationProvider as LocationManagerImpl
        val routeDownloadFactory = navigationController.routeDownloadFactory
        // routeDownloadFactory now receives location updates from the same LocationManagerImpl
        // that serves the navigation controller.
        locationManager.addListener(routeDownloadFactory)
        (navigationController.mapDataSource as MapDataSource).register(navigationController)
        // sectionTracker is created here, and the executor assignment a few lines below depends on
        // it being non-null.
        navigationController.sectionTracker = RouteTracker(navigationController.appContext)

        val threadFactory = ExecutorDefaults.threadFactory
        val downloadScheduler = navigationController.downloadScheduler
        // downloadScheduler and routeDownloadFactory each get their own single-thread scheduled
        // executor for gateways and their own single-thread executor. Work is serialized within
        // each component but can run in parallel across the two. All threads come from the shared
        // default factory, wrapped with a name.
        downloadScheduler.gateways.executor =
            Executors.newSingleThreadScheduledExecutor(NamedThreadFactory.named(threadFactory, "SectionControlGateways", 6))
        downloadScheduler.singleExecutor =
            Executors.newSingleThreadExecutor(NamedThreadFactory.named(threadFactory, "STSSectionControlManager", 6))
        routeDownloadFactory.gateways.executor =
            Executors.newSingleThreadScheduledExecutor(NamedThreadFactory.named(threadFactory, "SectionControlGateways", 6))
        routeDownloadFactory.singleExecutor =
            Executors.newSingleThreadExecutor(NamedThreadFactory.named(threadFactory, "SectionControlManager", 6))
        // The !! holds because sectionTracker was assigned just above. Its work then runs serially
        // on one named thread.
        navigationController.sectionTracker!!.executor =
            Executors.newSingleThreadExecutor(NamedThreadFactory.named(threadFactory, "WarningsMgr", 4))

        val mapController = base.notificationService
        val synchronizer = mapController.synchronizer as UserDataSynchronizer
        val appData = synchronizer.appData
        val context = mapController.context
        mapController.warningsPanel = WarningsPanel(context, appData.warningSettings)
        mapController.audioController.messageFilter = appData.audioMessageFilter
        mapController.pendingQueue = PendingQueue(8)
        mapController.overlayManager.setMode(MapController.DEFAULT_MODE)
        // The handler runs on the main looper, and each forwarder built below gets this handler,
        // so their callbacks are posted to the main thread.
        mapController.handler = Handler(context.mainLooper)
        val player = mapController.player
        // The player is published through the holder's reference so code reading playerHolder sees
        // the same instance mapController uses.
        mapController.playerHolder.reference.set(player)
        val mapNavigation = mapController.navigationController
        mapNavigation.setDisplayMode(MapDisplayMode.ROUTE)
        val routeManager = mapController.routeManager
        val routeSource = mapController.routeSource
        routeManager.routeSource = routeSource
        // Three listeners are attached to routeSource before it is added to the location manager a
        // few lines below, so every update routeSource forwards from there reaches all of them.
        routeSource.addListener(mapController.routeStateListener)
        routeSource.addListener(mapController)
        routeSource.addListener(mapController.guidanceListener)
        val mapLocationManager = mapController.locationManager
        mapLocationManager.addListener(routeSource)
        mapLocationManager.addStatusListener(mapController.gpsStatusListener)
        val reportQueue = mapController.reportQueue
        // The queue is reset to its initial state before refresh, so the refresh starts from
        // initial rather than from any earlier current value.
        reportQueue.current = reportQueue.initial
        reportQueue.refresh()
        routeManager.addListener(mapController.maneuverListener)
        routeManager.addListener(mapNavigation.sectionTracker)
        routeManager.addListener(mapController)
        val holder = mapController.navigatorHolder
        val previewNavigator = mapController.previewNavigator
        // release() runs before the lock is taken. The two fields are then set together under the
        // holder's lock, so any reader using the same lock sees either both new values or neither.
        holder.release()
        val lock = holder.lock
        lock.lock()
        try {
            holder.previewNavigator = previewNavigator
            holder.routeSource = routeSource
        } finally {
            lock.unlock()
        }
        val jobExecutor = mapController.jobExecutor
        val pendingQueue = mapController.pendingQueue
        val navigationLocation = mapController.navigationLocation
        MallParkingPresenter(jobExecutor, pendingQueue)
        val syncedData = (mapController.dataSynchronizer as UserDataSynchronizer).appData

        // Each forwarder pairs the main-looper handler and mapController with one source, queue or
        // layer. Two of them also get the map view.
        val moduleList = arrayListOf(
            SourceForwarder(mapController.handler, mapController, mapController.trafficSource),
            OverlayForwarder(mapController.handler, mapController, mapController.overlayManager, mapController.mapView),
            SourceForwarder(mapController.handler, mapController, navigationLocation.cameraSource),
            QueueForwarder(mapController.handler, mapController, mapController.poiQueue),
            QueueForwarder(mapController.handler, mapController, mapController.alertQueue),
            QueueForwarder(mapController.handler, mapController, mapController.hintQueue),
            LayerForwarder(mapController.handler, mapController, mapController.layerSource, mapController.mapView)
        )
        // observers is a read-only view of this list. Nothing else keeps a reference to
        // moduleList, so the set of seven forwarders is fixed from here on.
        mapController.observers = Collections.unmodifiableCollection(moduleList)

        val speedWarningHandler = base.jobService
        // The speed warning handler takes its remote data manager and audio filter from the clock
        // service's synchronized app data.
        val clockData = (base.clockService as UserDataSynchronizer).appData
        val audioMessageFilter = clockData.audioMessageFilter
        val remoteDataManager = clockData.remoteDataManager
        speedWarningHandler.remoteDataManager = remoteDataManager
        speedWarningHandler.audioMessageFilter = audioMessageFilter
        (base.ubiStore as CheckStatusTask).attach(base.locationManager)
        AnalyticsMarker.getInstance().register(base.driveReporter, base.scribeLogger)

        val contextService = base as ContextService
        with(ReleaseLogHolder.releaseLog) {
            DebugLog.log("CS iS2")
        }
        val routeListModel = contextService.routeListModel
        val serviceData = contextService.synchronizer.appData
        val favoritesRepository = serviceData.favoritesRepository
        // The route list model takes its profile, remote data and favorites from the context
        // service's synchronizer data. It then gets a fresh SparseArray and an adapter built over
        // the same favorites repository.
        routeListModel.userProfile = serviceData.userProfile
        routeListModel.remoteDataManager = serviceData.remoteDataManager
        routeListModel.items = SparseArray()
        routeListModel.favorites = favoritesRepository
        routeListModel.adapter =
            RouteListAdapter(favoritesRepository, routeListModel.formatter, routeListModel.routeController)

        DebugLog.log("ACS iS2")
        val uploader = contextService.uploader
        // The uploader's monitor guards the start. The "start called" log appears only on the
        // first start, but started is set and an upload is scheduled on every call.
        synchronized(uploader) {
            if (!uploader.started.get()) {
                uploader.logger.info("start called")
            }
            uploader.started.set(true)
            uploader.scheduleUpload()
        }

        val tokenManager = contextService.tokenManager as TokenRequest
        // The scheduler is created and started is set under the token manager's lock before any
        // refresh, so a refresh started here has a scheduler to use.
        synchronized(tokenManager.lock) {
            DebugLog.log("ATM oSI")
            tokenManager.scheduler = SchedulerFactory.create(
                NamedThreadFactory.named(threadFactory, "AuthTokenManager_ScheduledExecutorService", 6)
            )
            tokenManager.started = true

            // A refresh requested before start is flagged as pending. The flag is cleared before
            // the request is sent, so it goes out once, and in that case shouldRefresh is not
            // consulted. Otherwise a refresh happens only when shouldRefresh returns true.
            if (tokenManager.refreshPending) {
                tokenManager.refreshPending = false
                val requester = tokenManager.tokenRequester
                DebugLog.log("ATR rNT")
                val request = ConfigRequest(NewTokenRequest(), NewTokenResponse::class.java)
                requester.client.send(requester, request, null)
            } else if (tokenManager.shouldRefresh()) {
                tokenManager.refreshToken(false)
            }
        }

        val serviceSynchronizer = contextService.synchronizer
        serviceSynchronizer.jobExecutor = contextService.jobExecutor
        val settingKeys = ArrayList<SettingKey2>().apply {
            add(SettingKey2.SETTINGS_LIVE_TRIPS_MODE)
            add(SettingKey2.INDIVIDUAL_CT_AGREEMENT)
            add(SettingKey2.BLUETOOTH_AUTOSTART_ENABLED)
            add(SettingKey2.BLUETOOTH_DEVICES)
            add(SettingKey2.DISPLAY_FLOATING_ICON)
            add(SettingKey2.FLOATING_ICON_MODE)
        }
        val prefKeys = ArrayList<PrefKey>().apply {
            add(PrefKey.GOOGLE_ANALYTICS_ENABLED)
            add(PrefKey.FACEBOOK_ANALYTICS_ENABLED)
            add(PrefKey.ADWORDS_CONVERSION_REPORTER_ENABLED)
        }
        // Two SettingsListener instances on the same synchronizer, told apart by their second
        // argument, watch the six settings keys and the three preference keys.
        serviceSynchronizer.settings.observe(SettingsListener(serviceSynchronizer, 0), settingKeys)
        serviceSynchronizer.preferences.observe(SettingsListener(serviceSynchronizer, 1), prefKeys)
        // The synchronizer connects only when the GOOGLE flavor is active. Otherwise it is wired
        // but not connected.
        if (Flavor.GOOGLE.active) {
            serviceSynchronizer.connect()
        }

        contextService.bottomPanelHolder = BottomPanelHolder(7)

        contextService.notificationController.init()

        contextService.webTripReceiver = CoreServiceReceiver(contextService, 2)
        contextService.localeReceiver = CoreServiceReceiver(contextService, 0)
        // webTripReceiver gets every ServiceAction through local broadcasts, while localeReceiver
        // below gets only the system LOCALE_CHANGED broadcast.
        LocalBroadcastManager.getInstance(contextService).registerReceiver(contextService.webTripReceiver, IntentFilter().apply {
            ServiceAction.values().forEach { addAction(it.actionName) }
        })

        if (Build.VERSION.SDK_INT >= 33) {
            contextService.registerReceiver(contextService.localeReceiver, IntentFilter("android.intent.action.LOCALE_CHANGED"), 4)
        } else {
            contextService.registerReceiver(contextService.localeReceiver, IntentFilter("android.intent.action.LOCALE_CHANGED"))
        }
        contextService.parkingLocation = ParkingLocation(contextService.settingsStore)

        // The route listener and speed listener are added first. The GPS, status, track and
        // speedometer listeners follow after the log line.
        contextService.locationManager.addListener(contextService.navigator.routeListener)
        contextService.locationManager.addListener(contextService.speedListener)

        val logger = NaviServiceBase.logger
        logger.info("MapInitializer --> register to GPS events")

        contextService.locationManager.addListener(contextService.gpsListener)
        contextService.locationManager.addStatusListener(contextService.gpsStatusListener)
        contextService.locationManager.addListener(contextService.trackRecorder)
        contextService.locationManager.addListener(contextService.speedometer)

        // This only logs whether the map initializer reports itself initialized. Nothing here
        // waits on or branches on that value.
        logger.debug("Initialized: {}", contextService.mapInitializer.isInitialized())

        // The media cache is set on the player before the provider exposes the player, so queued
        // actions run against a fully set-up player.
        contextService.mediaPlayer.mediaCache = contextService.synchronizer.appData.mediaCache
        val mediaPlayerProvider = contextService.mediaPlayerProvider
        mediaPlayerProvider.player = contextService.mediaPlayer
        val mediaActions = mediaPlayerProvider.pendingActions
        // Actions queued while the provider had no player run now, once each and in queue order.
        // The list is emptied only after the loop, so it is not changed while being iterated.
        for (action in mediaActions) {
            action()
        }
        mediaActions.clear()

        val eventBusProvider = contextService.eventBusProvider
        eventBusProvider.eventBus = contextService.eventBus
        val eventBusActions = eventBusProvider.pendingActions
        // Same replay pattern as the media provider: the event bus is set first, then the queued
        // actions run and the queue is cleared.
        for (action in eventBusActions) {
            action()
        }
        eventBusActions.clear()

        val glInfo = contextService.glInfo
        // requireNonNull throws if the "activity" system service lookup returned null. That
        // happens before the !! below would be reached.
        val activityManager = glInfo.context.getSystemService("activity") as ActivityManager?
        Objects.requireNonNull(activityManager)
        // 131072 is OpenGL ES 2.0 (0x20000)
        val supportsGlEs2 = activityManager!!.deviceConfigurationInfo.reqGlEsVersion >= 131072
        val renderConfig = glInfo.renderConfig
        // On devices below the GL ES threshold, the render config is adjusted through its
        // AnalyticsEvent interface and then applied. On other devices it is left unchanged.
        if (!supportsGlEs2) {
            val analyticsEvent = renderConfig as AnalyticsEvent
            analyticsEvent.setLevel(16)
            analyticsEvent.setLimit(36)
            analyticsEvent.apply()
        }
        contextService.mapPresenter.mapController = contextService.notificationService
        val routeLoader = contextService.routeLoader
        // Attempts restart at zero. Any route created before this point is taken and cleared
        // before loading, so it loads once. With none pending, nothing is loaded.
        routeLoader.attempts = 0
        val routeCreator = routeLoader.routeCreator
        val newlyLoadedRoute = routeCreator.pendingRoute
        routeCreator.pendingRoute = null

        if (newlyLoadedRoute != null) {
            routeLoader.load(newlyLoadedRoute, null)
        }
        val activityRouter = ActivityRouter(
            contextService.notificationService,
            contextService.trafficService,
            contextService.permissionChecker,
            contextService.viewState,
            contextService.positionProvider,
            contextService.scribeLogger,
            contextService.poiSearch,
            contextService.speedLimits,
            contextService.messenger
        )

        contextService.activityRouter = activityRouter
        if (Build.VERSION.SDK_INT >= 33) {
            // One time receiver on the activity router handles both clock changes and time zone
            // changes.
            contextService.registerReceiver(activityRouter.timeReceiver, IntentFilter().apply {
                addAction("android.intent.action.TIME_SET")
                addAction("android.intent.action.TIMEZONE_CHANGED")
            }, 4)
        } else {
            contextService.registerReceiver(activityRouter.timeReceiver, IntentFilter().apply {
                addAction("android.intent.action.TIME_SET")
                addAction("android.intent.action.TIMEZONE_CHANGED")
            })
        }

        val discoveryPanelPresenter = contextService.discoveryPanelPresenter
        // The contains check under the routers monitor keeps at most one entry for this router,
        // even if it was already added.
        val router = contextService.activityRouter ?: throw IllegalArgumentException()
        synchronized(discoveryPanelPresenter.routers) {
            if (!discoveryPanelPresenter.routers.contains(router)) {
                discoveryPanelPresenter.routers.add(router)
            }
        }
        // The ready flag is raised only after the router is registered with the discovery panel
        // presenter.
        contextService.readyFlag.value.set(true)
        contextService.synchronizer.statusMonitor.addListener(contextService.statusListener)
        contextService.appState.start()

        val backgroundReceiver = BackgroundReceiver(0)
        contextService.backgroundReceiver = backgroundReceiver
        if (Build.VERSION.SDK_INT >= 33) {
            contextService.registerReceiver(backgroundReceiver, BackgroundReceiver.filter(contextService), 4)
        } else {
            contextService.registerReceiver(backgroundReceiver, BackgroundReceiver.filter(contextService))
        }

        contextService.discoveryPanelPresenter.setState(SuggestionState.RUNNING)
        // The battery listener is added after the presenter is set to RUNNING.
        contextService.locationManager.addListener(contextService.batteryListener)

        val tileSourceHolder = contextService.tileSourceHolder as TileSourceHolder
        val tileExecutor: ScheduledExecutorService? =
            Executors.newSingleThreadScheduledExecutor(NamedThreadFactory.create("TileVariantProvider", 5, true))
        tileSourceHolder.executor = tileExecutor
        // With an initial delay of 0, refresh runs immediately and then again one TIME_UNIT after
        // each run ends. A single thread means refreshes never overlap.
        tileExecutor?.scheduleWithFixedDelay({ tileSourceHolder.refresh() }, 0L, 1L, TileSourceHolder.TIME_UNIT)

        val telematicsNotification = TelematicsNotification(contextService, contextService.scribeLogger)
        contextService.telematicsNotification = telematicsNotification
        // Both handlers are put into the telematics manager's handlers before the manager is added
        // as a location listener, so location events it receives can reach them.
        contextService.telematicsManager.handlers.put(telematicsNotification, null)

        contextService.telematicsManager.handlers.put(contextService.telematicsHandler, null)

        contextService.locationManager.addListener(contextService.telematicsManager)

        contextService.bluetoothMonitor.start()

        val closeAppReceiver = DispatchingReceiver(contextService, 10)
        contextService.closeAppReceiver = closeAppReceiver
        if (Build.VERSION.SDK_INT >= 33) {
            contextService.registerReceiver(closeAppReceiver, IntentFilter("notification.action.close_app"), 4)
        } else {
            contextService.registerReceiver(closeAppReceiver, IntentFilter("notification.action.close_app"))
        }

        val filter = IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED").apply {
            addAction("android.bluetooth.device.action.ACL_DISCONNECTED")
            addAction("android.bluetooth.device.action.ACL_CONNECTED")
        }
        // The bluetooth helper is initialized before the bluetooth receiver is registered for the
        // adapter state and ACL connect/disconnect broadcasts.
        contextService.bluetoothHelper.init(contextService.jobExecutor, contextService.mapInitializer)

        if (Build.VERSION.SDK_INT >= 33) {
            contextService.registerReceiver(contextService.bluetoothReceiver, filter, 4)
        } else {
            contextService.registerReceiver(contextService.bluetoothReceiver, filter)
        }
        contextService.hintsPresenter.hintsManager = contextService.synchronizer.hintsManager
        contextService.locationManager.addListener(contextService.hintsListener)
        val planner = contextService.planner as AssignmentPlanner
        val serviceJobExecutor = contextService.jobExecutor
        // process runs in a coroutine launched on the planner itself, so startup continues without
        // waiting for it.
        planner.launch { planner.process(serviceJobExecutor) }

        val reportSenderHolder = base.reportSenderHolder as ReportSenderHolder
        reportSenderHolder.reportSender = base.notificationService
        // Actions queued for the report sender run only after reportSender is set to the
        // notification service.
        for (action in reportSenderHolder.pendingActions) action.invoke()
        // sendBroadcastSync delivers to all matching local receivers before it returns, so they
        // see initializing false and initialized true.
        base.initializing = false
        base.initialized = true
        LocalBroadcastManager.getInstance(base).sendBroadcastSync(ServiceAction.SERVICE_INITIALIZED.toIntent())
        base.scribeLogger.log(
            LifecycleEvent(
                base.javaClass.name,
                LifecycleState.INITIALIZED,
                ScreenOrientation.UNKNOWN,
                "finish initializing @ " + base,
                base.toString() + " finished initializing"
            )
        )
        val tilesHolder = base.tilesHolder as TilesHolder
        val neighborhoodExecutor: ScheduledExecutorService? =
            Executors.newSingleThreadScheduledExecutor(NamedThreadFactory.create("TilesInNeighborhood", 5, true))
        tilesHolder.executor = neighborhoodExecutor
        // Same fixed-delay pattern as the tile variant executor: an immediate refresh, then one
        // TIME_UNIT between the end of one run and the start of the next.
        neighborhoodExecutor!!.scheduleWithFixedDelay({ tilesHolder.refresh() }, 0L, 1L, TilesHolder.TIME_UNIT)

        // The false argument makes the Timer thread non-daemon. CrashReportTask runs at once and
        // then at a fixed rate every 60000 ms, one minute, and the timer is kept in
        // CrashLogHolder.
        val crashTimer = Timer("TimerCrashReporter", false)
        crashTimer.scheduleAtFixedRate(CrashReportTask(), 0L, 60000L)
        CrashLogHolder.timer = crashTimer
    }
}
