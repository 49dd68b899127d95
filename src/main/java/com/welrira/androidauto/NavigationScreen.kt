/*
 * Drives the Android Auto navigation screen: each invalidate() rebuilds a NavigationTemplate from
 * the view model's routing info and travel estimate, with a map action strip holding either pan,
 * zoom and tracking controls or warning confirm and deny buttons. The camera switches between a
 * tracking view and a fitted route overview, and returnToTracking and routeFitPending record which
 * one is active so padding changes and restarts can reapply it. Lifecycle order matters: onCreate
 * resolves the map-scope objects behind the lateinit fields, onStart registers padding and surface
 * listeners, and onResume initializes the view model once and observes it. onPause, onStop and
 * onDestroy undo these registrations.
 */
package com.welrira.androidauto

import androidx.car.app.CarToast
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.Template
import androidx.car.app.navigation.model.NavigationTemplate
import androidx.car.app.navigation.model.RoutingInfo
import androidx.core.graphics.drawable.IconCompat
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner

import sound.SoundState
import transition.TransitionDuration

import guidance.VoiceGuard

import c6.MapController
import c6.CameraFollowMode
import c6.Navigation

import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.SurfaceEventsCallback

import f6.RoutesBalloonsHandler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel

import analytics.EventTracker as AnalyticsTracker

import l0.GeoPoint
import l0.SimpleGeoPoint

import l7.ReportSender

import app.analytics2.AnalyticsEvents

import n0.MapBounds

import debug.DebugLog as AnalyticsLog
import coroutines.AppScope
import o8.DebugInfo
import app.support.ArgumentKey as RichArgumentType
import o8.RichArgumentUtils

import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

import app.settings.prefs.SettingKey2 as BooleanPreferenceKey
import app.settings.prefs.PackagePreferenceStore as Preferences

import q.CameraManager
import car.CameraManager.Padding
import q.CameraPaddingListener
import app.navigation.CarContextContainer
import q.MapCenterPaddingCalculator
import q.MapboxLoader
import q.NavigationPanModeListener
import q.NoGpsToastPresenter
import app.navigation.ScreenManager
import car.ScreenType
import q.SurfaceEventsNotifier
import q.TrackingAutoReturn

import q8.TrafficModeChecker

import scopes.ScopeId

import t8.observeChanges

import u1.LocationUtils

import pl.welrira.market.R

/**
 * Receives camera padding changes as CameraPaddingListener and map surface gestures as
 * SurfaceEventsCallback; both are registered in onStart and removed in onStop, so these callbacks
 * only arrive between the two.
 */
@ObsoleteCoroutinesApi
@ExperimentalCoroutinesApi
class NavigationScreen internal constructor(
    carContextContainer: CarContextContainer,
    private val nePreferences: Preferences,
    private val surfaceEventsNotifier: SurfaceEventsNotifier,
    private val trackingAutoReturn: TrackingAutoReturn,
    private val voiceGuard: VoiceGuard,
    private val trafficModeChecker: TrafficModeChecker,
    private val screenManager: ScreenManager,
    private val mapCenterPaddingCalculator: MapCenterPaddingCalculator,
    private val mapboxLoader: MapboxLoader,
    private val viewModel: NavigationViewModel,
    private val noGpsOrNetworkToastPresenter: NoGpsToastPresenter,
    private val reportSender: ReportSender,
    private val firebaseAnalytics: AnalyticsTracker
) :
    NeScreen(carContextContainer, ScreenType.Navigation), CameraPaddingListener,
    SurfaceEventsCallback {

    /**
     * Runs warning-state updates and scheduled auto-return animations; cancelled in onDestroy.
     */
    private val coroutineScope = AppScope(Dispatchers.Default)
    /**
     * Set on the first onResume so viewModel.initialize runs once per navigation session;
     * exitNavigation clears it so the next session initializes again.
     */
    private var initialized = false
    /**
     * True while the view model reports an active warning; it selects the warning action strip
     * instead of the pan strip.
     */
    private var warningShown = false
    /**
     * True when the camera has left tracking (route overview or user pan); the tracking button
     * then shows the track icon and returns to tracking when clicked.
     */
    private var returnToTracking = false
    /**
     * True while the route overview should be kept, so padding changes and onStart refit the route
     * instead of tracking.
     */
    private var routeFitPending = false

    private lateinit var map: MapController
    private lateinit var mapScope: Scope
    private lateinit var newCameraManager: CameraManager
    private lateinit var navigation: Navigation
    private lateinit var routesBalloonsHandler: RoutesBalloonsHandler

    /**
     * Observer handles are kept so onPause can detach exactly what onResume attached.
     */
    private var navInfoCallback: Observable.OnPropertyChangedCallback? = null
    private var travelEstimateCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Attached in onCreate and detached in onDestroy, so warning updates keep arriving while the
     * screen is paused.
     */
    private var stateCallback: Observable.OnPropertyChangedCallback? = null
    private var trafficLayerEnabled = false
    /**
     * Last padding received; onStart replays it to restore the camera view after a stop.
     */
    private var lastPadding: Padding? = null

    init {
        AnalyticsLog.log("ANDAUT NS ini $this")
        // Registers the screen as its own lifecycle observer so the onCreate through onStop
        // overrides below are called.
        lifecycle.addObserver(this)
    }

    /**
     * Built again on every template rebuild; the third button's icon reflects returnToTracking, so
     * a change to that flag only shows after invalidate().
     */
    private fun createPanActionStrip(): ActionStrip = ActionStrip.Builder()
        .addAction(Action.PAN)
        .addAction(
            Action.Builder()
                .setIcon(CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.aaplus)).build())
                .setOnClickListener { zoomIn() }.build()
        )
        .addAction(
            Action.Builder()
                .setIcon(CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.aaminus)).build())
                .setOnClickListener { zoomOut() }.build()
        )
        .addAction(
            Action.Builder()
                .setIcon(
                    CarIcon.Builder(
                        IconCompat.createWithResource(
                            carContext,
                            if (returnToTracking) R.drawable.aatrack else R.drawable.aapodglad
                        )
                    ).build()
                )
                .setOnClickListener { onTrackingButtonClicked() }.build()
        )
        .build()

    private fun zoomIn() {
        notifyListeners()
        newCameraManager.zoomIn()
    }

    private fun zoomOut() {
        notifyListeners()
        newCameraManager.zoomOut()
    }

    /**
     * Toggles the camera: from a non-tracking view it goes back to tracking, otherwise it fits the
     * route and schedules an automatic return to tracking through restoreCameraPadding.
     */
    private fun onTrackingButtonClicked() {
        AnalyticsLog.log("ANDAUT NS cMCAS track but clicked $returnToTracking")
        notifyListeners()
        if (returnToTracking) {
            animateToTracking(mapCenterPaddingCalculator.mapCenterPadding.get())
        } else {
            animateToRoute(mapCenterPaddingCalculator.mapCenterPadding.get())
            trackingAutoReturn.schedule { restoreCameraPadding() }
        }
    }

    private fun createSoundActionStrip(): ActionStrip {
        // A null sound mode falls back to SOUND_ON for the icon.
        val state = viewModel.soundMode.get() ?: SoundState.SOUND_ON
        return ActionStrip.Builder()
            .addAction(
                Action.Builder()
                    .setIcon(
                        CarIcon.Builder(
                            IconCompat.createWithResource(
                                carContext,
                                R.drawable.cb_aa_possible_control_no_padding
                            )
                        ).build()
                    )
                    .setOnClickListener { openWarnings() }.build()
            )
            .addAction(
                Action.Builder()
                    .setIcon(
                        CarIcon.Builder(
                            IconCompat.createWithResource(carContext, state.iconRes())
                        ).build()
                    )
                    .setOnClickListener { openSoundSettings() }.build()
            )
            .addAction(
                Action.Builder()
                    .setTitle(carContext.getString(R.string.exit))
                    .setOnClickListener { exitNavigation() }.build()
            )
            .build()
    }

    private fun openSoundSettings() {
        screenManager.openScreen(ScreenType.SoundSettings)
    }

    private fun openWarnings() {
        screenManager.openScreen(ScreenType.Warnings)
    }

    /**
     * Ends the session by stopping navigation, disposing the view model and opening Home; the flag
     * resets make a later return run initialize() again and show the pan strip.
     */
    private fun exitNavigation() {
        notifyListeners()
        navigation.stop()
        viewModel.dispose()

        // Zawsze od poczatku
        screenManager.openScreen(ScreenType.Home)
        initialized = false
        warningShown = false
    }

    /**
     * Shown instead of the pan strip while warningShown is true; the green button confirms and the
     * red one denies the pending report.
     */
    private fun createWarningActionStrip(): ActionStrip {
        return ActionStrip.Builder()
            .addAction(
                Action.Builder()
                    .setIcon(
                        CarIcon.Builder(
                            IconCompat.createWithResource(
                                carContext,
                                R.drawable.aa_cb_warning_confirm
                            )
                        )
                            .setTint(CarColor.GREEN)
                            .build()
                    )
                    .setOnClickListener { onWarningConfirmed() }
                    .build()
            )
            .addAction(
                Action.Builder()
                    .setIcon(
                        CarIcon.Builder(
                            IconCompat.createWithResource(
                                carContext,
                                R.drawable.aa_cb_warning_deny
                            )
                        )
                            .setTint(CarColor.RED)
                            .build()
                    )
                    .setOnClickListener { onWarningDenied() }
                    .build()
            )
            .addAction(Action.PAN)
            .build()
    }

    /**
     * reportWarning clears warningShown first, so this invalidate brings back the pan strip;
     * onWarningConfirmed does the same with a confirming answer.
     */
    private fun onWarningDenied() {
        reportWarning(false)
        invalidate()
    }

    private fun onWarningConfirmed() {
        reportWarning(true)
        invalidate()
    }

    /**
     * Midpoint by averaging opposite edges, e.g. south 50, north 54, west 18, east 22 gives
     * latitude 52, longitude 20.
     */
    private fun computeCenter(bounds: MapBounds): GeoPoint {
        return SimpleGeoPoint(
            bounds.south + (bounds.north - bounds.south) / 2.0,
            bounds.west + (bounds.east - bounds.west) / 2.0
        )
    }

    /**
     * Acts only when routeArguments is non-null, non-empty and holds a NAVIGATION_START_DATA
     * entry: once the route deferred completes, the alternative deferred is completed with the
     * first alternative of that route.
     */
    private fun checkNavigationStartData() {
        AnalyticsLog.log("ANDAUT NS hA $routeArguments")
        routeArguments?.takeIf { it.isNotEmpty() }?.takeIf { args ->
            args.any { arg -> arg.type == RichArgumentType.NAVIGATION_START_DATA }
        }?.also {
            AnalyticsLog.log("ANDAUT NS hA has NAVIGATION_START_DATA")
            RichArgumentUtils.extractNavigationStartData(it).also { data ->
                data.route.invokeOnCompletion {
                    AnalyticsLog.log("ANDAUT NS hA iOC ${data.route}, ${data.alternative}")
                    data.alternative.complete(
                        data.route.getCompleted().alternatives[0]
                    )
                }
            }
        }
    }

    /**
     * Used while no routing info exists yet, so the template shows a loading state.
     */
    private fun setLoadingRoutingInfo(builder: NavigationTemplate.Builder) {
        builder.setNavigationInfo(
            RoutingInfo.Builder()
                .setLoading(true)
                .build()
        )
    }

    /**
     * Must run before any use of map, newCameraManager, navigation or routesBalloonsHandler,
     * because these lateinit fields are filled only here from the Koin map scope; it also attaches
     * the view model to this lifecycle.
     */
    private fun initMapScope() {
        mapScope = KoinJavaComponent.getKoin().getScope(ScopeId.MAP_SCOPE.id)
        map = mapScope.get()
        newCameraManager = mapScope.get()
        navigation = mapScope.get()
        routesBalloonsHandler = mapScope.get()
        lifecycle.addObserver(viewModel)
    }

    /**
     * Entry point for the scheduled auto-return; launched on Dispatchers.Main.immediate so the
     * camera animation and invalidate run on the main thread, without a dispatch when already
     * there.
     */
    private fun restoreCameraPadding() {
        coroutineScope.launch(Dispatchers.Main.immediate) {
            animateToTracking(mapCenterPaddingCalculator.mapCenterPadding.get())
        }
    }

    /**
     * The map strip follows warningShown, and a new NavigationPanModeListener is created on each
     * rebuild.
     */
    private fun applyActionStrips(builder: NavigationTemplate.Builder) {
        val listener = NavigationPanModeListener()
        builder.apply {
            setMapActionStrip(
                if (!warningShown) createPanActionStrip() else createWarningActionStrip()
            )
            setActionStrip(createSoundActionStrip())
            setPanModeListener(listener)
        }
    }

    /**
     * Changing the flag alone would leave the tracking icon stale, so the template is rebuilt.
     */
    private fun updateReturnToTracking(returnToTrackingAction: Boolean) {
        returnToTracking = returnToTrackingAction
        invalidate()
    }

    /**
     * Traffic is shown when the checker reports it active or available; the result is saved to
     * preferences before the map layer is toggled.
     */
    private fun updateTrafficLayer() {
        trafficLayerEnabled = trafficModeChecker.isActive() || trafficModeChecker.isAvailable()
        nePreferences.putBoolean(
            BooleanPreferenceKey.SHOULD_SHOW_TRAFFIC_LAYER,
            trafficLayerEnabled
        )
        map.setTrafficLayerVisible(trafficLayerEnabled)
    }

    /**
     * Fits the whole route into view, growing the given padding by delta on each side, e.g. left
     * 10 becomes 40. When navigation has no current bounds nothing happens, not even flag changes.
     */
    private fun animateToRoute(padding: Padding) {
        val delta = 30
        AnalyticsLog.log("ANDAUT NS sRR $padding, ${DebugInfo.text()}")
        navigation.currentBounds()?.also { mapInitialBounds ->
            val mapFinalPadding = Padding(
                left = padding.left + delta,
                top = padding.top + delta,
                right = padding.right + delta,
                bottom = padding.bottom + delta,
            )

            // Flags switch first so the button shows the track icon and later padding changes
            // refit the route.
            updateReturnToTracking(true)
            routesBalloonsHandler.cameraFollowMode = CameraFollowMode.ALL_RELATIVE
            routeFitPending = true

            // The bounds with the enlarged padding yield a camera position whose zoom is used; the
            // center comes from computeCenter, and bearing and tilt are reset to 0.
            newCameraManager.animateCamera(TransitionDuration.DEFAULT) { traits, mapboxMap ->
                AnalyticsLog.log("ANDAUT NS sRR uC $traits")
                CameraUpdateFactory.newLatLngBounds(
                    mapInitialBounds.toLatLngBounds(),
                    0.0, 0.0,
                    mapFinalPadding.left,
                    mapFinalPadding.top,
                    mapFinalPadding.right,
                    mapFinalPadding.bottom
                ).getCameraPosition(mapboxMap.nativeMap).let { cameraFinalPosition ->
                    AnalyticsLog.log("ANDAUT NS pA uC $mapInitialBounds")
                    AnalyticsLog.log(
                        "ANDAUT NS pA uC pre zoom ${traits.zoom}, post ${cameraFinalPosition!!.zoom}, " +
                                "til ${cameraFinalPosition.tilt}"
                    )
                    with(traits) {
                        // Mode 8 is the value set for this overview; animateToTracking sets and
                        // checks 34 instead.
                        mode = 8
                        bearing = 0.0
                        tilt = 0.0
                        zoom = cameraFinalPosition.zoom
                        center = computeCenter(mapInitialBounds)
                        this.padding = mapFinalPadding
                    }
                }
            }
        }
    }

    /**
     * Shows the tap-to-confirm hint only while the stored counter is above zero and decrements it
     * each time: 3 shows it and stores 2, while 0 shows nothing.
     */
    private fun showTapToConfirmToast() {
        nePreferences.getInt(BooleanPreferenceKey.AA_REMAINING_WARNING_TOAST_COUNT).takeIf { it > 0 }?.let {
            nePreferences.putInt(BooleanPreferenceKey.AA_REMAINING_WARNING_TOAST_COUNT, it - 1)
            CarToast.makeText(carContext, R.string.aa_tap_to_confirm_warning_toast, CarToast.LENGTH_LONG).show()
        }
    }

    /**
     * LatLngBounds.from takes the edges in the order north, east, south, west.
     */
    private fun MapBounds.toLatLngBounds(): LatLngBounds = LatLngBounds.from(north, east, south, west)

    /**
     * Returns the camera to following the user at zoom 16 and tilt 50, clears both camera flags
     * and puts the balloons in tracking follow mode.
     */
    private fun animateToTracking(
        padding: Padding,
        transitionDuration: TransitionDuration = TransitionDuration.DEFAULT
    ) {
        AnalyticsLog.log("ANDAUT NS tUP $padding, ${DebugInfo.text()}")
        updateReturnToTracking(false)
        routeFitPending = false
        routesBalloonsHandler.cameraFollowMode = CameraFollowMode.LIVES_RELATIVE_NAVIGATION_TRACKING
        newCameraManager.animateCamera(
            transitionDuration
        ) { traits, mapboxMap ->
            AnalyticsLog.log("ANDAUT NS tUP uC $traits")
            traits.apply {
                // Recenters on the last known location only when the camera is not already in mode
                // 34, so a camera that is already tracking keeps its center; a null location
                // leaves the center unchanged.
                if (this.mode != 34) {
                    LocationUtils.toGeoPoint(mapboxMap.locationProvider.lastKnownLocation)
                        ?.let { center = it }
                }
                mode = 34
                tilt = 50.0
                zoom = 16.0
                // Top and right become the fixed values 270 and 0, while left and bottom come from
                // the given padding.
                this.padding =
                    padding.copy(top = 270, right = 0)
            }
        }
    }

    /**
     * Clears warningShown even when no report is pending; only with a pending report does it send
     * the answer, track a confirmed or denied event and show the sent toast.
     */
    private fun reportWarning(confirm: Boolean) {
        warningShown = false
        viewModel.pendingReport?.let {
            reportSender.send(it.reportId, confirm, it.position.coordinate, it.extra)
            firebaseAnalytics.track(
                if (confirm)
                    AnalyticsEvents.ScreenEvent.confirmed(true)
                else AnalyticsEvents.ScreenEvent.denied(true)
            )
            CarToast.makeText(carContext, R.string.report_sent, CarToast.LENGTH_SHORT).show()
        }
    }

    /**
     * Refits the route while an overview is pending and re-animates tracking while tracking; after
     * a user pan (returnToTracking true, no pending fit) the camera is left alone.
     */
    override fun onCameraPaddingChanged(padding: Padding) {
        AnalyticsLog.log("ANDAUT NS oNMCP $padding, $returnToTracking")
        lastPadding = padding
        when {
            routeFitPending -> animateToRoute(padding)
            !returnToTracking -> animateToTracking(padding, TransitionDuration.DEFAULT)
        }
    }

    /**
     * The map scope is resolved before mapboxLoader.load and before any later lifecycle step uses
     * it.
     */
    override fun onCreate(owner: LifecycleOwner) = AnalyticsLog.log("ANDAUT NS oC $owner").also {
        initMapScope()
        mapboxLoader.load()
        // Each activeState change is handled in coroutineScope; the toast appears only on a
        // false-to-true change, and then the flag and the map strip follow the new state.
        stateCallback = viewModel.activeState.observeChanges { observable ->
            observable.get().also { state ->
                coroutineScope.launch {
                    if (!warningShown && state)
                        showTapToConfirmToast()
                    warningShown = state
                    invalidate()
                }
            }
        }
    }

    /**
     * Detaches the warning observer and cancels coroutineScope, ending its warning-update and
     * auto-return coroutines.
     */
    override fun onDestroy(owner: LifecycleOwner) = AnalyticsLog.log("ANDAUT NS oD $owner").also {
        stateCallback?.also { viewModel.activeState.removeOnPropertyChangedCallback(it) }
        coroutineScope.cancel()
    }

    /**
     * Every gesture is forwarded to trackingAutoReturn.
     */
    override fun onGesture() = trackingAutoReturn.onUserGesture()

    /**
     * A pan moves the camera off tracking: the auto-return is scheduled, any pending route fit is
     * dropped and invalidate swaps the tracking icon.
     */
    override fun onGestureStarted() {
        trackingAutoReturn.schedule { restoreCameraPadding() }
        returnToTracking = true
        routeFitPending = false
        routesBalloonsHandler.cameraFollowMode = CameraFollowMode.ALL_RELATIVE
        invalidate()
    }

    /**
     * Rebuilt on every invalidate(); a null info gives the loading state, and the travel estimate
     * is set only when present.
     */
    override fun onGetTemplate(): Template {
        val builder = NavigationTemplate.Builder()
        val info = viewModel.navigationInfo.get()

        applyActionStrips(builder)
        if (info == null)
            setLoadingRoutingInfo(builder)
        else
            builder.setNavigationInfo(info)

        val navInfo = viewModel.travelEstimate.get()
        if (navInfo != null)
            builder.setDestinationTravelEstimate(navInfo)
        return builder.build()
    }

    /**
     * Undoes onResume: detaches both observers and hides the no-GPS toast.
     */
    override fun onPause(owner: LifecycleOwner) = AnalyticsLog.log("ANDAUT NS oP $owner").also {
        navInfoCallback?.also { viewModel.navigationInfo.removeOnPropertyChangedCallback(it) }
        travelEstimateCallback?.also { viewModel.travelEstimate.removeOnPropertyChangedCallback(it) }
        noGpsOrNetworkToastPresenter.hide()
    }

    /**
     * Resume can repeat within one session, so initialize() is guarded by initialized; the
     * observers attached here make every info or estimate change rebuild the template.
     */
    override fun onResume(owner: LifecycleOwner) {
        AnalyticsLog.log("ANDAUT NS oR $owner")
        if (!initialized) {
            initialized = true
            viewModel.initialize()
        }
        invalidate()
        voiceGuard.start(VoiceGuard.Mode.NAVIGATION)

        navInfoCallback = viewModel.navigationInfo.observeChanges { _ ->
            invalidate()
        }

        travelEstimateCallback = viewModel.travelEstimate.observeChanges { _ ->
            invalidate()
        }
        noGpsOrNetworkToastPresenter.show()
    }

    /**
     * Registers the padding and surface listeners, applies ArrowTraitsConfigurer and refreshes
     * traffic; a padding received before a stop is replayed with the same rules as
     * onCameraPaddingChanged.
     */
    override fun onStart(owner: LifecycleOwner) {
        AnalyticsLog.log("ANDAUT NS oSta $owner")
        surfaceEventsNotifier.addListener(this)
        mapCenterPaddingCalculator.addListener(this)
        map.setArrowTraits(null, ArrowTraitsConfigurer)
        updateTrafficLayer()

        lastPadding?.let {
            when {
                routeFitPending -> animateToRoute(it)
                !returnToTracking -> animateToTracking(it, TransitionDuration.DEFAULT)
            }
        }
        checkNavigationStartData()
    }

    /**
     * Stops the auto-return and clears both camera flags, so after a restart the replayed padding
     * leads back to tracking.
     */
    override fun onStop(owner: LifecycleOwner) {
        AnalyticsLog.log("ANDAUT NS oSto $owner")
        surfaceEventsNotifier.removeListener(this)
        mapCenterPaddingCalculator.removeListener(this)
        trackingAutoReturn.cancel()
        routeFitPending = false
        returnToTracking = false
    }
}
