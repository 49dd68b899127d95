/*
 * The map screen activity. onCreate builds a startup flow controller, the slider menu and the
 * full-screen layout controller, then hands the activity to the map controller through dispatched
 * events. After that, lifecycle callbacks, new intents, activity and permission results, and
 * service binding are mostly forwarded as events to that controller or queued as startup actions.
 * startFlowController and sliderMenu are lateinit, so any callback that uses them depends on
 * onCreate having run first. A day/night mismatch between the NIGHT_VISION setting and the system
 * configuration triggers at most one refresh, guarded by configRefreshPending and
 * uiModeOverridden.
 */
package com.welrira.ui.activity.map

import app.codec.ChunkCodec as ViewUtils
import app.light.LightManager as SystemUi
import app.settings.servicetime.ProviderGate
import app.model.FavoriteLocation
import app.model.PackageOffer
import app.model.RouteTypeList
import app.badge.BadgeCountListener
import app.consents.SettingChangeHandler as PreferenceChangeHandler
import F7.WindowInsetsHandler
import Gc.ServiceConsumer
import app.map.ActivityHolder
import app.map.DeferredUiAction
import app.map.SystemBarsCoroutine as FullScreenHideJob
import app.map.MapLayoutController as FullScreenMapController
import app.map.LocationCallback
import app.map.MapActivityController
import app.map.NavigationSession
import app.map.startup.PermissionResultTask
import app.map.ShutdownTask
import app.poi.ResetCoordinator
import navigation.AlternativesListener
import app.map.MapActivityController as MapPresenter
import app.map.MapActivityController as MenuEventsPresenter
import app.search2.RemoveListenerCoroutine as PauseSearchJob
import app.search2.ReadActiveCoroutine
import app.search2.AddSuggestionCoroutine as ResumeSearchJob
import app.search2.SearchBarController
import app.dialogs.ServiceEventListener
import app.sms.ThemeUtils
import app.community.TrafficReminder as AppConfig
import S8.FloatingIconController
import app.settings.prefs.SettingKey2 as SettingKey
import app.hints.MainMenuItem
import app.hints.MenuActionHandler
import app.hints.MenuItemListener
import app.hints.SliderMenuHelper as SliderMenu
import app.hints.VoiceSourceSelector
import Y8.ThemeSynchronizer
import android.content.DialogInterface
import androidx.activity.enableEdgeToEdge
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import result.ActivityResult
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.di2.MapType
import collections.ScreenRegistry as ScopeHelper
import bf.BackPressFallback
import com.welrira.services.context.ContextService
import com.welrira.ui.activity.common.RefreshFlowActivity
import com.welrira.ui.activity.map.mvvm.DestroyedActivity
import com.welrira.ui.activity.map.mvvm.MapActivityCreated
import com.welrira.ui.activity.map.mvvm.MapActivityNewIntent
import com.welrira.ui.activity.map.mvvm.MapActivityResumed
import com.welrira.ui.activity.map.mvvm.MapWindowFocusChanged
import com.welrira.ui.activity.map.mvvm.MyBelvaDorEvent
import com.welrira.ui.activity.map.mvvm.RecommendToFriendsEvent
import com.welrira.ui.activity.map.mvvm.RestoreStateWhenMapCreated
import com.welrira.ui.activity.map.mvvm.SelectedVoiceMatch
import com.welrira.ui.activity.map.mvvm.SelectedVoiceQuery
import com.welrira.ui.activity.map.mvvm.ServiceBound
import com.welrira.ui.activity.map.mvvm.StartNavigationWithChangedSettings
import com.welrira.ui.activity.map.mvvm.StartedSearchFlow
import com.welrira.ui.activity.map.mvvm.ThemeChanged
import com.welrira.ui.activity.map.mvvm.UiModeChanged
import com.welrira.ui.activity.map.mvvm.UserGrantedGpsPermission
import com.welrira.ui.activity.menus.settings.ProviderServiceActivity
import com.welrira.ui.activity.menus.settings.SettingsAccountServicesActivity
import app.preferences.PermissionGroup
import debug.DebugLog
import app.sso.ListenerRegistry
import app.releasenotes.ReleaseNotesProvider as AccountProvider
import app.map.ActivityLocationProvider
import remoteconfig.ConfigStore as RemoteConfigHandler
import app.map.startup.DeferredAction as RestoreFlowAction
import app.map.startup.StartFlowAction
import app.map.startup.StartupFlowController
import map.gesture.ListenerRegistry as MapActivityStateTracker
import gestures.ListenerStore as ActivityStateTracker
import app.callbacks.MapMode as AppScreen
import app.activity.ExitHandler
import app.activity.ResumeGuardActivity
import app.menu.InAppReviewHelper as LicenseChecker
import org.koin.android.ext.android.inject
import org.koin.java.KoinJavaComponent.get
import app.about.ConfirmDialog
import app.jobs.JobExecutor as PrivacySettings
import app.core2.CacheWrapper as FeatureCustomizationManager
import app.ui.dialog.FavoriteSelectionCallback
import app.service.callbacks.FlagSource
import app.service.callbacks.ServiceStateListener
import trip.TripOptions
import app.support.ParcelableChunk
import app.permission.ListCallback
import app.permission.RecognitionCallback
import app.permission.ServiceBoundActivity
import app.permission.VoiceSearchHelper
import app.permission.ThemeMode
import app.dialogs.DialogClickHandler
import app.dialogs.IntentChoiceDialog
import app.dialogs.IntentLauncher
import app.dialogs.PoiList
import app.analytics2.AnalyticsEvents
import app.gps2.DeferredActionRunner as DeferredTask
import app.support.IntentStrings
import app.route.warning.RouteParcel
import app.support.Switchable
import app.attention.NotificationConsentType as AttentionItem
import app.attention.AttentionManager
import app.map3.ComposableSingletons as MapComposables
import app.map3.ScreenOnController
import app.map3.ListenerRegistry as ServiceSessionTracker

/**
 * Besides being the map screen, the activity implements callback interfaces for popups, dialogs,
 * voice recognition, menus, badges and favorites, so those components report straight back to it.
 */
class MapActivity : ResumeGuardActivity(), ServiceEventListener, ListCallback, RecognitionCallback, MenuItemListener, PoiList, AlternativesListener, BadgeCountListener, IntentLauncher, FavoriteSelectionCallback {

    /**
     * The app's own day or night mode, derived only from the NIGHT_VISION setting; it is null
     * until onCreate and recomputed in onConfigurationChanged and onResume.
     */
    @JvmField
    var themeMode: ThemeMode? = null

    /**
     * Set when onConfigurationChanged finds the app and system modes differ and requests a
     * refresh. While it stays set, further mismatched changes do not request another one, and a
     * change where the modes agree clears it.
     */
    @JvmField
    var configRefreshPending: Boolean = false

    /**
     * onResume's guard: it pushes an overridden configuration only once per mismatch and clears
     * the flag when the modes agree again.
     */
    @JvmField
    var uiModeOverridden: Boolean = false

    /**
     * Set at the end of onCreate when the feature switch is on; getDialogStyle needs both, so it
     * returns 0 for any call made before that point.
     */
    @JvmField
    var startupFlagSet: Boolean = false

    /** Passed as the first-ask flag of the next location permission request; each location permission result clears it. */
    @JvmField
    var locationRequestPending: Boolean = false
    /**
     * Assigned in onCreate and replaced in onVariantChanged; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sliderMenu: SliderMenu
    /**
     * Created in onCreate; onDestroy clears its action queue.
     */
    lateinit var startFlowController: StartupFlowController
    /**
     * onServiceBound stores the bound service here and notifies each registered
     * ServiceStateListener.
     */
    val serviceListeners = ListenerRegistry(24)
    /**
     * Fragments checked by refreshMapState; each entry must also implement FlagSource or the cast
     * there throws ClassCastException.
     */
    val fragmentListeners = ArrayList<Fragment>()
    /**
     * Resolved from Koin on first read; the JvmName gives the getter a JVM name separate from the
     * explicit getMapPresenter() method.
     */
    @get:JvmName("lazyMapPresenter")
    private val mapPresenter: MapPresenter by lazy { get(MapPresenter::class.java) }
    private val resetCoordinator: ResetCoordinator by lazy { get(ResetCoordinator::class.java) }
    private val featureSwitch: Switchable by lazy { get(Switchable::class.java) }
    /**
     * Resolved by the same class as mapPresenter and used only by onItemSelected for the two menu
     * items it handles itself.
     */
    private val menuEventsPresenter: MenuEventsPresenter by lazy { get(MenuEventsPresenter::class.java) }
    private val exitHandler: ExitHandler by inject()
    /**
     * onPause and onResume cast this to MapActivityStateTracker, so the bound instance must be of
     * that type.
     */
    private val activityStateTracker: ActivityStateTracker by lazy { get(ActivityStateTracker::class.java) }
    private val serviceConsumer: ServiceConsumer by lazy { get(ServiceConsumer::class.java) }
    /**
     * Receives every activity result first in handleActivityResult, the chosen intents, and the
     * service in onServiceBound.
     */
    private val activityResultDelegate: VoiceSearchHelper by lazy { get(VoiceSearchHelper::class.java) }
    /** The voice search helper, still unresolved until first read; the map event handlers start recognition through it. */
    @JvmField
    val serviceDelegate: Lazy<VoiceSearchHelper> = lazy { activityResultDelegate }

    /** The launch intent's holder (the notification presenter); the map state handlers pass new intents to it. */
    @JvmField
    val intentHandler: app.gps.ActivityIntentHolder = launchIntentHandler

    /** The deep link holder under the name the map's intent step passes intents to. */
    @JvmField
    val intentObserver: app.gps.ActivityIntentHolder = deepLinkHandler
    private val featureCustomizationManager: FeatureCustomizationManager by lazy { get(FeatureCustomizationManager::class.java) }
    private val voiceSourceSelector: VoiceSourceSelector by lazy { get(VoiceSourceSelector::class.java) }
    private val screenOnController: ScreenOnController by lazy { get(ScreenOnController::class.java) }
    private val itemsRequiringAttentionManager: AttentionManager by lazy { get(AttentionManager::class.java) }
    private val accountProvider: AccountProvider by lazy { get(AccountProvider::class.java) }
    private val appConfig: AppConfig by lazy { get(AppConfig::class.java) }
    private val licenseChecker: LicenseChecker by lazy { get(LicenseChecker::class.java) }
    /**
     * Resolved by the same class as remoteConfigHandler below; this one goes to the startup
     * controller, the other to the slider menu.
     */
    private val startupRemoteConfig: RemoteConfigHandler by lazy { get(RemoteConfigHandler::class.java) }
    /**
     * Its pendingId holds the hash of the last bound service; onServiceBound compares against it,
     * and onDestroy clears it when finishing.
     */
    private val serviceSessionTracker: ServiceSessionTracker by lazy { get(ServiceSessionTracker::class.java) }
    private val providerGate: ProviderGate by inject()
    private val privacySettings: PrivacySettings by inject()
    /**
     * Receives the window and slider menu in onCreate; refreshMapState and onResume reapply its
     * layout.
     */
    private val fullScreenMapController: FullScreenMapController by lazy { get(FullScreenMapController::class.java) }
    private val activityHolder: ActivityHolder by lazy { get(ActivityHolder::class.java) }
    private val remoteConfigHandler: RemoteConfigHandler by lazy { get(RemoteConfigHandler::class.java) }
    private val floatingIconController: FloatingIconController by lazy { get(FloatingIconController::class.java) }
    private val themeSynchronizer: ThemeSynchronizer by lazy { get(ThemeSynchronizer::class.java) }
    /**
     * Handles every menu item that onItemSelected does not route to the controller, including
     * null.
     */
    private val drawerItemHandler = MenuActionHandler(this)
    /**
     * onConfigurationChanged posts a deferred task here, so it runs after the current callback
     * returns.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /** The main-thread handler, for map handlers that must post work to the activity's thread. */
    @JvmField
    val mainHandler3: Handler = mainHandler

    override fun provideInvoker(): (() -> Unit)? = null

    override fun onReady() {
    }

    /**
     * A null match is ignored; a non-null one reaches the controller as SelectedVoiceMatch.
     */
    public override fun onPointSelected(match: FavoriteLocation?) {
        val presenter = getMapPresenter() as MapActivityController
        if (match != null) {
            presenter.dispatchEvent(SelectedVoiceMatch(match))
        }
    }

    /**
     * popupId is not read; closing the screen goes through the same chain as a hardware back
     * press.
     */
    public override fun onPopupClosed(popupId: Int, closeScreen: Boolean) {
        if (closeScreen) {
            onBackPressed()
        }
    }

    public override fun onRoamingHandled() {}

    fun getItemsRequiringAttention(): AttentionManager {
        return this.itemsRequiringAttentionManager
    }

    /**
     * Every presenter access in this class goes through here; callers then cast the result to
     * MapActivityController.
     */
    fun getMapPresenter(): MapPresenter {
        return this.mapPresenter
    }

    /**
     * Posts a DeferredUiAction onto the controller's event sink rather than running it now;
     * onCreate must already have set startFlowController.
     */
    fun scheduleStartFlow(forceRestart: Boolean) {
        this.startFlowController.run {
            eventSink.execute(DeferredUiAction(this, forceRestart, 4))
        }
    }

    /**
     * Runs in two steps. With z true it only launches RefreshFlowActivity under request code
     * 16384. When that result arrives, handleServiceResult calls back with false, which rebuilds
     * the fragments, reapplies the theme and redoes the full-screen layout. The configuration
     * parameter is not read.
     */
    fun refreshMapState(z: Boolean, configuration: Configuration) {
        if (z) {
            deliverResult(16384, Intent(this, RefreshFlowActivity::class.java))
            return
        }
        // detach and re-attach fragments that have to be rebuilt for the new configuration
        for (listener in this.fragmentListeners) {
            // A detach commit followed by an attach commit destroys the fragment's view and builds
            // it again under the current configuration; the two transactions are queued in this
            // order.
            if ((listener as FlagSource).shouldRecreate()) {
                val fragment = listener
                val detachTransaction = supportFragmentManager.beginTransaction()
                detachTransaction.detach(fragment)
                detachTransaction.commit()
                val attachTransaction = supportFragmentManager.beginTransaction()
                attachTransaction.attach(fragment)
                attachTransaction.commit()
            }
        }

        (getMapPresenter() as MapActivityController).onThemeChanged(this)
        this.sliderMenu.applyTheme()
        val fullScreen = fullScreenMapController
        // The full-screen step runs only in mode 3, and only when no drawer, dialog or keyboard is
        // open. In landscape the hiding is left to a launched FullScreenHideJob and the method
        // returns; otherwise the bars are hidden here directly.
        if (fullScreen.fullscreenMode == 3 && !fullScreen.drawerOpen && !fullScreen.dialogOpen && !fullScreen.keyboardOpen) {
            if (fullScreen.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                app.cache.scope.NcsScope.launchInScope(fullScreen.scope, null, FullScreenHideJob(fullScreen, null), 3)
                fullScreen.applyLayout()
                return
            }
            val fullScreenWindow = fullScreen.window
            val decorView = fullScreenWindow.decorView
            // hide the system bars; the compat controller picks the inset API for the SDK level
            androidx.core.view.WindowInsetsControllerCompat(fullScreenWindow, decorView).hide(519)
            // Records that the bars are hidden so the controller's later layout passes match the
            // window.
            fullScreen.systemBarsHidden = true
            fullScreen.applyLayout()
        }
    }

    /**
     * A null offer opens the account services store and finishes this activity; a non-null one
     * opens that offer's provider screen and keeps the map.
     */
    public override fun onServiceOfferSelected(offer: PackageOffer?) {
        if (offer != null) {
            ProviderServiceActivity.start(this, offer)
        } else {
            SettingsAccountServicesActivity.startStoreWithTracking(this, 4, 15)
            finish()
        }
    }

    public override fun onBackRequested(flag: Boolean) {
        if (flag) {
            onBackPressed()
        }
    }

    /**
     * Code 16384 completes the second step of refreshMapState. Codes 14336 and 16640 queue startup
     * actions: two for the first, with opposite first arguments, and one for the second. Other
     * codes reach only the superclass.
     */
    public override fun handleServiceResult(requestCode: Int, activityResult: ActivityResult) {
        super.handleServiceResult(requestCode, activityResult)
        if (requestCode == 16384) {
            refreshMapState(false, this.getResources().getConfiguration())
        }
        this.startFlowController.run {
            when (requestCode) {
                14336 -> {
                    enqueueAction(true, StartFlowAction(this, 0))
                    enqueueAction(false, StartFlowAction(this, 1))
                }
                16640 -> enqueueAction(false, StartFlowAction(this, 2))
            }
        }
    }

    public override fun getDialogClickListener(): DialogInterface.OnClickListener {
        return DialogClickHandler(this, 2)
    }

    /**
     * Returns 0 unless the feature switch is on and onCreate has finished, otherwise -128.
     */
    public override fun getDialogStyle(): Byte {
        if (!this.featureSwitch.isEnabled() || !this.startupFlagSet) {
            return 0
        }
        return -128
    }

    /**
     * The controller is told about the change before the reset coordinator clears its state.
     */
    public override fun onFavoriteChanged(location: FavoriteLocation) {
        (getMapPresenter() as MapActivityController).onFavoriteChanged(location, null, true)
        this.resetCoordinator.resetAll()
    }

    /**
     * The voice helper sees every result before this switch, including the ones handled here. Only
     * codes not listed below reach the superclass handler.
     */
    public override fun handleActivityResult(contextService: ContextService, requestCode: Int, activityResult: ActivityResult) {
        activityResultDelegate.onActivityResult(requestCode, activityResult, this)
        when (requestCode) {
            1793 -> {
                // -1 is Activity.RESULT_OK; other result codes leave navigation alone.
                if (activityResult.resultCode == -1) {
                    // The data, the trip options and the wrapped destination are all
                    // force-unwrapped, so an OK result missing any of them throws
                    // NullPointerException.
                    val intent = activityResult.data!!
                    val settings = androidx.core.content.IntentCompat.getParcelableExtra(intent, "result.multi_route_settings", TripOptions::class.java)!!
                    // The settings screen passes the destination back as a wrapped FavoriteLocation.
                    val waypoint = FavoriteLocation.ofNullable(ParcelableChunk.fromIntent(intent, "result.destination"))!!.location
                    // Null when any link in the chain is null; it is passed to createRequest
                    // unchanged.
                    val routeTypes: RouteTypeList? = contextService.taskService?.appData?.remoteData?.getRouteTypes()
                    settings.createRequest(waypoint, routeTypes).run {
                        (getMapPresenter() as MapActivityController).dispatchEvent(StartNavigationWithChangedSettings(this))
                    }
                }
            }
            3074 -> finish()
            // Shows or hides the map zoom buttons according to PREF_MAP_ZOOM_IN_OUT_BUTTONS.
            7680 -> {
                val presenter = getMapPresenter() as MapActivityController
                presenter.geofenceMonitor.getMapControls().setZoomVisible(presenter.settings.getBoolean(SettingKey.PREF_MAP_ZOOM_IN_OUT_BUTTONS))
            }
            else -> this.startFlowController.run {
                when (requestCode) {
                    // Both codes clear updateRequested; only 516 runs the update check again.
                    516 -> {
                        updateRequested = false
                        checkAppUpdate()
                    }
                    517 -> updateRequested = false
                    else -> super.handleActivityResult(contextService, requestCode, activityResult)
                }
            }
        }
    }

    /**
     * Only forces the lazy presenter to resolve; nothing else happens.
     */
    public override fun onMapReset() {
        getMapPresenter()
    }

    /**
     * Back is offered in order to fragment handlers (any stops at the first that returns true),
     * then to the drawer, and finally to the controller. The controller receives a
     * BackPressFallback wrapping this activity.
     */
    override fun onBackPressed() {
        DebugLog.log("MA oBP 1 this: $this")
        if (fragmentBackPressedHandlers.any { it.handleBackPressed() }) {
            DebugLog.log("MA oBP 2")
            return
        }
        if (sliderMenu.closeDrawerIfOpen()) {
            DebugLog.log("MA oBP 3")
            return
        }
        (getMapPresenter() as MapActivityController).handleBackPress(BackPressFallback(this, 23))
        DebugLog.log("MA oBP 6")
    }

    /**
     * The system mode is read from the activity's current resources, not from newConfig; newConfig
     * only reaches refreshMapState and the posted task. For example, with the system in day mode
     * and NIGHT_VISION on, the first change requests a refresh and sets the pending flag. The next
     * mismatched change only rebuilds fragments, and a change where the modes agree clears the
     * flag.
     */
    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val systemThemeMode = ThemeUtils.resolveThemeMode(this.getResources().getConfiguration())
        val themeMode = if (permissionSettings.getBoolean(SettingKey.NIGHT_VISION)) ThemeMode.NIGHT else ThemeMode.DAY
        this.themeMode = themeMode
        var refresh = false
        if (themeMode != systemThemeMode) {
            if (!this.configRefreshPending) {
                refresh = true
                this.configRefreshPending = true
            }
        } else {
            this.configRefreshPending = false
        }
        refreshMapState(refresh, newConfig)
        mainHandler.post(DeferredTask(9, this, newConfig))
    }

    /**
     * A fresh start always registers the map scope. A restore registers it only when it is not
     * already registered, since a configuration-change onDestroy leaves it in place. Either way
     * this happens before super.onCreate.
     */
    override fun onCreate(bundle: Bundle?) {
        DebugLog.log("MA oC this: $this, ${IntentStrings.intentToString(intent)}, savedInstanceState: $bundle")
        if (bundle != null) {
            if (!ScopeHelper.isRegistered()) {
                ScopeHelper.register(MapType.MAP, MapActivity::class.java)
            }
        } else {
            ScopeHelper.register(MapType.MAP, MapActivity::class.java)
        }
        super.onCreate(bundle)

        // The controller is built and given the activity, preferences and permission helpers
        // before any action is queued on it.
        val controller = StartupFlowController(
                getItemsRequiringAttention(), this.accountProvider, this.appConfig,
                this.licenseChecker, this.startupRemoteConfig, this.featureSwitch,
                this.providerGate, this.privacySettings
        )
        this.startFlowController = controller
        controller.activity = this@MapActivity
        controller.preferences = this@MapActivity.permissionSettings
        controller.persistentPreferences = this@MapActivity.appSettings
        controller.fragmentManager = this@MapActivity.supportFragmentManager
        controller.permissionHelper = this@MapActivity.permissionHandler
        controller.permissionsStateController = this@MapActivity.permissionHandler.notificationPermission

        this.startFlowController.run {
            flowStarted = false
            // Both restore actions receive the saved bundle, which is null on a fresh start.
            enqueueAction(false, RestoreFlowAction(this, bundle, 0))
            enqueueAction(true, RestoreFlowAction(this, bundle, 1))
        }
        this.themeMode = (if (permissionSettings.getBoolean(SettingKey.NIGHT_VISION)) ThemeMode.NIGHT else ThemeMode.DAY)
        activityHolder.activity = this@MapActivity
        screenOnController.setKeepScreenOn(this, true)
        voiceSourceSelector.mode = AppScreen.MAP
        setContentView(2131558626)
        val composeView = findViewById<ComposeView>(2131362730)!!
        composeView.visibility = View.VISIBLE
        ViewUtils.setContent(composeView, MapComposables.composableSecond)

        // The menu is built immediately, and its layout listener is switched on until a finishing
        // onDestroy.
        this@MapActivity.sliderMenu = SliderMenu(this,
            false,
            featureCustomizationManager,
            getItemsRequiringAttention(),
            true,
            remoteConfigHandler
        ).also {
            it.buildMenu()
        }
        sliderMenu.toggleLayoutListener(true)

        // The controller receives the window before the edge-to-edge calls below, because they
        // read fullScreen.window.
        val fullScreen = fullScreenMapController
        fullScreen.layoutListeners.add(this@MapActivity)
        val menu = sliderMenu
        // Changes to MAP_SETTINGS_FULLSCREEN_MODE are delivered to the controller through a
        // PreferenceChangeHandler.
        fullScreen.preferenceStore.registerKeyListener(
                PreferenceChangeHandler(fullScreen, 1),
                listOf(SettingKey.MAP_SETTINGS_FULLSCREEN_MODE)
        )
        fullScreen.sliderMenuHelper = menu
        fullScreen.window = window
        this.enableEdgeToEdge()
        // The decor stops fitting system windows, so the insets listener registered below, not the
        // framework, handles bar insets.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(fullScreen.window, false)
        fullScreen.window.setNavigationBarContrastEnforced(false)
        fullScreen.window.setStatusBarContrastEnforced(false)
        fullScreen.applyLayout()
        // If full screen is already active in mode 3 at creation, the bars are hidden by the same
        // coroutine refreshMapState uses in landscape.
        if (fullScreen.fullscreenMode == 3 && fullScreen.isFullScreenActive()) {
            app.cache.scope.NcsScope.launchInScope(fullScreen.scope, null, FullScreenHideJob(fullScreen, null), 3)
        }
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(fullScreen.window.decorView, WindowInsetsHandler(fullScreen, menu, this@MapActivity, 1))

        (getMapPresenter() as MapActivityController).run {
            dispatchEvent(ThemeChanged(theme))
            geofenceMonitor.onThemeChanged(getTheme(), ThemeUtils.shouldMenuBeDark(this@MapActivity, permissionSettings))
            geofenceMonitor.setMapStyle(mapStyleProvider.get())
            dispatchEvent(UiModeChanged(resources.configuration.uiMode, permissionSettings.getBoolean(SettingKey.NIGHT_VISION)))
            shutdownTasks.add(ShutdownTask(this, 0))
            (locationProvider as ActivityLocationProvider).also {
                it.callback = LocationCallback(this, 0)
                it.activity = this@MapActivity
            }
            this@MapActivity.permissionSettings?.registerListener(consentChangeHandler)
            // MapActivityCreated is dispatched before RestoreStateWhenMapCreated, so the
            // controller sees the activity before the saved state.
            dispatchEvent(MapActivityCreated(this@MapActivity))
            dispatchEvent(RestoreStateWhenMapCreated(bundle))
        }

        sliderMenu.routeController = fullScreenMapController
        themeSynchronizer.attach(this)
        if (featureSwitch.isEnabled()) {
            startupFlagSet = true
        }
    }

    /**
     * DestroyedActivity is sent on every destroy. Only a finishing destroy turns off the menu
     * listener, drops the session hash and unregisters the scope. The startup queue is cleared in
     * both cases, so queued actions never run after destruction.
     */
    override fun onDestroy() {
        DebugLog.log("MA oD isFinishing: " + isFinishing() + "; this: " + this)
        (getMapPresenter() as MapActivityController).dispatchEvent(DestroyedActivity(this))
        if (isFinishing) {
            sliderMenu.toggleLayoutListener(false)
            val tracker = serviceSessionTracker
            synchronized(tracker.lock) {
                // With the hash cleared, the next bound service is not compared against this
                // session's and triggers no navigation reset.
                tracker.pendingId = null
            }
            ScopeHelper.unregister(MapType.MAP, MapActivity::class.java)
        }
        startFlowController.actionQueue.clear()
        super.onDestroy()
    }

    /**
     * The menu key hides the drawer and still passes to the superclass.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            sliderMenu.hideDrawer()
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Whether the map screen's controller has consumed the current intent (a start in navigation
     * mode, a proxied search, ...); set by the controller once it handled the intent.
     */
    var intentHandled: Boolean = false

    /**
     * An intent carrying "bring.to.front.only" loses that extra and is stored without notifying
     * the controller; any other intent is stored and then announced with MapActivityNewIntent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        DebugLog.log("MA oNI this: " + this + ", " + IntentStrings.intentToString(intent))
        if (intent.hasExtra("bring.to.front.only")) {
            intent.removeExtra("bring.to.front.only")
            setIntent(intent)
        } else {
            setIntent(intent)
            (getMapPresenter() as MapActivityController).dispatchEvent(MapActivityNewIntent())
        }
    }

    /**
     * drawerToggle is force-unwrapped. Home toggles the drawer only while the toggle's indicator
     * is enabled, and everything else goes to the superclass.
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val drawerToggle = sliderMenu.drawerToggle!!
        return if (item.itemId == android.R.id.home && drawerToggle.indicatorEnabled) {
            drawerToggle.toggleDrawer()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Location updates stop first, then the tracker is marked not resumed and its pending work
     * released. The search pause runs as a launched coroutine and is not awaited.
     */
    override fun onPause() {
        DebugLog.log("MA oP isFinishing: " + isFinishing() + "; this: " + this)
        (getMapPresenter() as MapActivityController).apply {
            locationSubscriberHub.unsubscribe(this)
        }
        val stateTracker = activityStateTracker as MapActivityStateTracker
        MapActivityStateTracker.logger.info("onMapActivityPaused()")
        stateTracker.resumed.set(false)
        stateTracker.releaseAll()
        (getMapPresenter() as MapActivityController).apply {
            val searchBarController = widgetUpdater as SearchBarController
            app.cache.scope.NcsScope.launchInScope(searchBarController, null, PauseSearchJob(this, searchBarController, null), 3)
        }

        // The badge listener is detached here and reattached in onServiceBound.
        messageBadge?.listener = null
        if (isFinishing) {
            // Keeping the screen on was switched on in onCreate and is switched off only when the
            // activity is finishing.
            screenOnController.setKeepScreenOn(this, false)
        }
        super.onPause()
    }

    override fun onPostCreate(bundle: Bundle?) {
        super.onPostCreate(bundle)

        // The popup appears only when no fragment with its tag exists, which after recreation
        // means it is not shown twice, and only when the intent carries a message.
        val popupFragment = this.supportFragmentManager.findFragmentByTag("dialog.notification.popup")
        val stringExtra = this.intent.getStringExtra("extra.popup.message")
        if (popupFragment == null && stringExtra != null) {
            try {
                var intent: Intent? = null
                if (this.intent.hasExtra("extra.show.screen.intent")) {
                    intent = androidx.core.content.IntentCompat.getParcelableExtra(this.intent, "extra.show.screen.intent", Intent::class.java) as Intent?
                }

                val dialogBundle = Bundle()
                dialogBundle.putString("param.extra", stringExtra)
                if (intent != null) {
                    dialogBundle.putParcelable("param.intent", intent)
                }
                IntentChoiceDialog()
                        .apply { arguments = dialogBundle }
                        .show(this.supportFragmentManager, "dialog.notification.popup")

                // Clearing the message in the stored intent stops a later onPostCreate for the
                // same intent from showing the popup again.
                this.intent.putExtra("extra.popup.message", null as String?)

            } catch (e: IllegalStateException) {
                log.error("Error while showing popup from notification (in onCreate). Try again in onPostResume()", e)
            }

        }

        startFlowController.run {
            enqueueAction(false, StartFlowAction(this, 4))
        }
    }

    /**
     * Resumed is set before the mapReady check, so the tracker releases its work here only when
     * the map is also ready; otherwise that is left for the point where the map becomes ready.
     */
    override fun onResume() {
        DebugLog.log("MA oR this: $this, intent: ${IntentStrings.intentToString(intent)}, theme: $theme")

        val stateTracker = activityStateTracker as MapActivityStateTracker
        MapActivityStateTracker.logger.info("onMapActivityResumed()")
        val resumed = stateTracker.resumed
        resumed.set(true)
        if (stateTracker.mapReady.get() && resumed.get()) {
            stateTracker.releaseAll()
        }

        (getMapPresenter() as MapActivityController).apply {
            val searchBarController = widgetUpdater as SearchBarController
            app.cache.scope.NcsScope.launchInScope(searchBarController, null, ResumeSearchJob(this, searchBarController, null), 3)
            // runBlocking blocks the main thread until the active-search read finishes on the
            // search bar's context. If a search is active, StartedSearchFlow is dispatched before
            // MapActivityResumed.
            if (kotlinx.coroutines.runBlocking(searchBarController.context) {
                        ReadActiveCoroutine(searchBarController, null).invokeSuspend(Unit)
                    } as Boolean)
                dispatchEvent(StartedSearchFlow())
        }
        (getMapPresenter() as MapActivityController).dispatchEvent(MapActivityResumed())

        // super.onResume runs only after the controller has received its resume events.
        super.onResume()

        startFlowController.run {
            enqueueAction(false, StartFlowAction(this, 3))
        }

        with(fullScreenMapController) {
            // A layout update deferred while paused is applied now; refresh runs only outside mode
            // 3, and the flag is cleared so it is applied once.
            if (pendingUpdate) {
                if (fullscreenMode != 3) this.refresh()
                applyLayout()
                pendingUpdate = false
            }
        }
        sliderMenu.apply {
            refreshIfChanged()
            updateSummaryViews()
        }

        // Each setting whose required OS permission is now missing is switched off and its
        // attention item marked. For example, if overlays are denied after
        // HAD_DISPLAY_OVER_OTHER_APP and autostart is on, AUTOSTART is marked and the setting
        // written false. The Bluetooth check below reads the captured value, so it can mark
        // AUTOSTART again.
        if (this.featureSwitch.isEnabled()) {
            val canDrawOverlays = Settings.canDrawOverlays(this)
            val hadDisplayOverOtherApp = permissionSettings.getBoolean(SettingKey.HAD_DISPLAY_OVER_OTHER_APP)
            // Below API 31 no check is made and access counts as granted; 0 is
            // PackageManager.PERMISSION_GRANTED.
            val bluetoothConnectGranted = !(Build.VERSION.SDK_INT >= 31 &&
                    androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_CONNECT") != 0)
            val bluetoothAutostartEnabled = permissionSettings.getBoolean(SettingKey.BLUETOOTH_AUTOSTART_ENABLED)
            val displayFloatingIcon = permissionSettings.getBoolean(SettingKey.DISPLAY_FLOATING_ICON)
            val canWrite = Settings.System.canWrite(this)
            // The -1 default makes a missing brightness setting count as not automatic.
            val automaticBrightness = Settings.System.getInt(
                    contentResolver, "screen_brightness_mode", -1
            ) == 1
            val backlightBrightnessSmart = permissionSettings.getBoolean(SettingKey.BACKLIGHT_BRIGHTNESS_SMART)
            val appThemeRequiringAttentionShown = permissionSettings.getBoolean(SettingKey.APP_THEME_REQUIRING_ATTENTION_SHOWN)
            if (!canDrawOverlays && hadDisplayOverOtherApp) {
                if (bluetoothAutostartEnabled) {
                    getItemsRequiringAttention().markActive(AttentionItem.AUTOSTART)
                    permissionSettings.putBoolean(SettingKey.BLUETOOTH_AUTOSTART_ENABLED, false)
                }
                if (displayFloatingIcon) {
                    getItemsRequiringAttention().markActive(AttentionItem.FLOATING_ICON_MODE)
                    permissionSettings.putBoolean(SettingKey.DISPLAY_FLOATING_ICON, false)
                    ViewUtils.resetFloatingIcon(permissionSettings)
                }
            }
            if (!bluetoothConnectGranted && bluetoothAutostartEnabled) {
                getItemsRequiringAttention().markActive(AttentionItem.AUTOSTART)
                permissionSettings.putBoolean(SettingKey.BLUETOOTH_AUTOSTART_ENABLED, false)
            }
            if (!canWrite && automaticBrightness && backlightBrightnessSmart) {
                getItemsRequiringAttention().markActive(AttentionItem.SMART_BRIGHTNESS)
                permissionSettings.putBoolean(SettingKey.BACKLIGHT_BRIGHTNESS_SMART, false)
            }
            if (!appThemeRequiringAttentionShown) {
                getItemsRequiringAttention().markActive(AttentionItem.APP_THEME_CATEGORY)
            }
            floatingIconController.update()
        }

        // On the first resume with a mismatch, onConfigurationChanged receives a copy of the
        // configuration whose night bits are replaced by themeMode's flag, and the method returns.
        // Later resumes with the same mismatch do nothing, and a resume where the modes agree
        // clears the guard.
        val systemThemeMode = ThemeUtils.resolveThemeMode(resources.configuration)
        themeMode = if (permissionSettings.getBoolean(SettingKey.NIGHT_VISION)) ThemeMode.NIGHT else ThemeMode.DAY
        if (themeMode != systemThemeMode) {
            if (!uiModeOverridden) {
                uiModeOverridden = true
                // apply the app's own day/night mode instead of the system one
                onConfigurationChanged(Configuration(resources.configuration).apply {
                    uiMode = (uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or themeMode!!.uiModeFlag
                })
            }
            return
        }
        uiModeOverridden = false
    }

    /**
     * Under the route restorer's lock, routeSaved is set on every save. The declaration is
     * parcelled only when both declaration and definition exist, and the deferred task runs only
     * on the first save. For example, two saves with both set parcel twice but execute the task
     * once.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        DebugLog.log("MA oSIS this: $this")
        (getMapPresenter() as MapActivityController).apply {
            with(routeRestorer) {
                synchronized(lock) {
                    DebugLog.log("RR sS")
                    val definition = this.definition
                    val alreadySaved = routeSaved

                    routeSaved = true
                    val declaration = this.declaration
                    if (declaration != null && definition != null) {
                        outState.putParcelable("bundle.route_declaration", RouteParcel(declaration))
                        if (!alreadySaved) {
                            this.execute(DeferredTask(8, this, definition))
                        }
                    }
                }
            }
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * The light manager's event is sent before the controller learns of the focus change.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        SystemUi.sendEvent(this)
        (getMapPresenter() as MapActivityController).dispatchEvent(MapWindowFocusChanged(hasFocus))
    }

    override fun onItemsChosen(intents: ArrayList<*>) {
        activityResultDelegate.onItemsChosen(intents)
    }

    /**
     * A dialog is shown only when none exists and hasUnread is true, and an existing dialog is
     * dismissed only when count is 0. An existing dialog with a nonzero count is left open, and
     * with no dialog and nothing unread nothing happens.
     */
    override fun onCountChanged(count: Int, hasUnread: Boolean) {
        val dialogFragment =
                supportFragmentManager.findFragmentByTag("server_messages_dialog") as ConfirmDialog?
        if (dialogFragment == null) {
            if (hasUnread) {
                ConfirmDialog()
                        .show(supportFragmentManager, "server_messages_dialog")
            }
        } else dialogFragment.takeIf { count == 0 }?.dismissNow()
    }

    /**
     * Only location permissions, as listed by the GPS group, are collected. If any appear, the
     * pending first-ask flag is consumed and UserGrantedGpsPermission is dispatched whatever the
     * grant results were.
     */
    public override fun forwardPermissionResult(permissions: Array<String>, grantResults: IntArray) {
        val arrayList = arrayListOf<String>()
        for (str in permissions) {
            if (PermissionGroup.GPS.allPermissions().contains(str)) {
                arrayList.add(str)
            }
        }
        if (arrayList.isNotEmpty()) {
            val requestPending = locationRequestPending
            if (permissionHandler.handlePermissionRequest(
                            PermissionGroup.fromPermission("android.permission.ACCESS_FINE_LOCATION"), false, requestPending, false)) {
                permissionSettings.putBoolean(SettingKey.SHOULD_CHECK_LOCATION_PERMISSION, true)
            }
            locationRequestPending = false
            (getMapPresenter() as MapActivityController).dispatchEvent(UserGrantedGpsPermission())
        }
        // The startup action is queued for every result, location or not, before the permission
        // handler receives the raw results.
        startFlowController.run {
            enqueueAction(false, PermissionResultTask(
                    permissions, grantResults, this, 10
            ))
        }

        permissionHandler.onPermissionsResult(permissions, grantResults)
    }

    /**
     * Two items are dispatched to the controller and every other item, null included, goes to the
     * drawer handler. The analytics event is sent only for a non-null item, because the elvis
     * return exits before it.
     */
    override fun onItemSelected(item: MainMenuItem?) {
        when (item) {
            MainMenuItem.MAIN_MENU_RECOMMEND_TO_FRIENDS -> {
                (menuEventsPresenter as MapActivityController).dispatchEvent(RecommendToFriendsEvent())
            }

            MainMenuItem.MAIN_MENU_TT_DRIVING_STYLE -> {
                (menuEventsPresenter as MapActivityController).dispatchEvent(MyBelvaDorEvent())
            }

            else ->
                drawerItemHandler.onItemSelected(item)

        }

        dispatchEvent(AnalyticsEvents.slideMenuClickedEvent((item ?: return).key, true))
    }

    /**
     * The voice helper is attached before the superclass handles the binding.
     */
    override fun onServiceBound(service: ContextService, flag: Boolean) {
        activityResultDelegate.attach(service, this)
        super.onServiceBound(service, flag)

        val registry = serviceListeners
        val previousService = registry.currentService as ContextService?
        val serviceChanged = previousService != null && previousService != service
        registry.currentService = service
        val iterator = (registry.listeners as LinkedHashSet<*>).iterator()
        while (iterator.hasNext()) {
            (iterator.next() as ServiceStateListener).onStateChanged(flag, service, serviceChanged)
        }

        serviceConsumer.setService(service)
        (getMapPresenter() as MapActivityController).dispatchEvent(ServiceBound(service))

        // The slider menu's tools item becomes the badge's count observer and immediately shows
        // the unread count.
        service.badgeRegistry.register(sliderMenu)
        sliderMenu.apply {
            this@MapActivity.messageBadge?.let { messages ->
                toolsItem.also { messages.countObserver = it }?.setCount(messages.countUnread())
            }
        }

        val tracker = serviceSessionTracker
        val hashCode = service.hashCode()
        val previousHash: Int?
        synchronized(tracker.lock) {
            previousHash = tracker.pendingId
            tracker.pendingId = hashCode
        }
        // When the bound service instance changes, identified by hash, the route guidance of every
        // tracked navigation session is reset. The session set is copied under its lock so the
        // resets run without holding it.
        if (previousHash != null && previousHash != hashCode) {
            val sessions = synchronized(tracker.listeners) {
                HashSet<NavigationSession>(tracker.listeners as Set<NavigationSession>)
            }
            for (session in sessions) {
                session.navigationListener?.reset()
            }
        }

        // The unread flag is read and cleared, so onCountChanged receives true once for each
        // unread signal and shows the dialog only then.
        messageBadge?.run {
            listener = this@MapActivity
            val hadNewMessages = hasUnread
            if (hadNewMessages) hasUnread = false
            onCountChanged(countUnread(), hadNewMessages)
        }

        startFlowController.run {
            enqueueAction(false, StartFlowAction(this, 5))
        }
    }

    public override fun proceed() {}

    /**
     * After the variant image refreshes, sliderMenu is replaced by a newly built menu, and later
     * reads of the property use it.
     */
    override fun onVariantChanged() {
        refreshVariantImage()
        sliderMenu = SliderMenu(
                this,
                false,
                featureCustomizationManager,
                getItemsRequiringAttention(),
                true,
                remoteConfigHandler
        )
                .apply { buildMenu() }
    }

    /**
     * Recognized voice text reaches the controller as SelectedVoiceQuery.
     */
    override fun onTextRecognized(query: String) {
        (getMapPresenter() as MapActivityController).dispatchEvent(SelectedVoiceQuery(query))
    }

    /** The "open" button of the notification popup (IntentChoiceDialog) starts the screen it names. */
    override fun launch(intent: Intent) {
        startActivity(intent)
    }

    override fun getStatusBarColor(): Int {
        return 2131099689
    }

    /**
     * Lets the companion reach the base back behaviour without re-entering this class's fragment,
     * drawer and controller chain.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    companion object {
        const val NO_FLAGS = 0

        /**
         * With the feature switch on, the exit handler decides what happens. Otherwise an activity
         * with exactly one back-stack entry finishes, and any other count falls back to the
         * default back behaviour.
         */
        @JvmStatic
        fun onBackPressedFallback(activity: MapActivity) {
            if (activity.featureSwitch.isEnabled()) {
                activity.exitHandler.exit(activity)
                return
            }
            if (activity.supportFragmentManager.backStackEntryCount == 1) {
                DebugLog.log("MA oBP 5")
                activity.finish()
                return
            }
            activity.superOnBackPressed()
        }
    }

}
