/*
 * Shows the Android Auto home screen: a place-list navigation template listing frequently used
 * points over the map, with strips for warnings, search, pan, zoom and re-tracking. Adapter
 * changes call invalidate, so the host asks onGetTemplate for a new template. That template shows
 * a loading state until the adapter is loaded, then rows capped by constraintManager.maxItems.
 * onCreate resolves the camera manager that every zoom and padding call needs. Padding from
 * mapCenterPaddingCalculator reaches applyPadding, which frames the camera on the last known
 * location. Tapping a row starts navigation, or shows a toast when start requirements fail.
 */
package com.welrira.androidauto

import android.database.DataSetObserver
import android.text.Spannable
import android.text.SpannableString

import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarIcon
import androidx.car.app.model.Distance
import androidx.car.app.model.DistanceSpan
import androidx.car.app.model.Item
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.car.app.navigation.model.PlaceListNavigationTemplate
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.LifecycleOwner

import transition.TransitionDuration

import guidance.VoiceGuard

import mapping.MapController
import mapping.Navigation
import mapping.OrientationMode

import com.mapbox.mapboxsdk.maps.SurfaceEventsCallback
import r9.ListItem as MapPoint
import com.welrira.ui.utils.PointListItem

import app.gps.FrequentlyUsedPointsAdapter
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi

import analytics.EventTracker as AnalyticsTracker

import events.AnalyticsEvents

import coroutines.AppScope
import common.AnalyticsLog
import common.DebugInfo
import common.RichArgument
import common.RichArgumentType

import org.koin.java.KoinJavaComponent

import pl.welrira.market.R

import app.settings.prefs.SettingKey2 as BooleanPreferenceKey
import preferences.Preferences

import car.CameraManager
import car.CameraPaddingListener
import app.navigation.CarContextContainer
import car.ConstraintManager
import car.MapCenterPaddingCalculator
import car.MapboxLoader
import car.NoGpsToastPresenter
import car.PanModeListener
import car.ScreenManager
import car.ScreenType
import car.SurfaceEventsNotifier
import car.TrackingAutoReturn

import requirements.NavigationStartChecker

import scopes.ScopeId

import geo.toGeoPoint
import geo.toLatLng

/**
 * Lifecycle hooks here come from observing its own lifecycle, and surface and padding callbacks
 * come from the two interfaces while registered between onStart and onStop.
 */
@ExperimentalCoroutinesApi
@ObsoleteCoroutinesApi
class HomeScreen(
    carContextContainer: CarContextContainer,
    private val nePreferences: Preferences,
    private val frequentlyUsedPointsAdapter: FrequentlyUsedPointsAdapter,
    private val surfaceEventsNotifier: SurfaceEventsNotifier,
    private val trackingAutoReturn: TrackingAutoReturn,
    private val firebaseAnalytics: AnalyticsTracker,
    private val voiceGuard: VoiceGuard,
    private val navigation: Navigation,
    private val navigationStartRequirementsChecker: NavigationStartChecker,
    private val map: MapController,
    private val screenManager: ScreenManager,
    private val mapCenterPaddingCalculator: MapCenterPaddingCalculator,
    private val constraintManager: ConstraintManager,
    private val mapboxLoader: MapboxLoader,
    private val noGpsOrNetworkToastPresenter: NoGpsToastPresenter
) :
    NeScreen(carContextContainer, ScreenType.Home),
    SurfaceEventsCallback,
    CameraPaddingListener {

    /**
     * Runs the delayed padding jobs from applyCurrentPadding; it is cancelled in onDestroy, so
     * jobs still pending then never move the camera.
     */
    private val coroutineScope = AppScope(Dispatchers.Default)
    /**
     * Assigned in onCreate through initCameraManager; zoom buttons and applyPadding read it, so
     * any use before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var newCameraManager: CameraManager
    /**
     * Last padding delivered through onPaddingChanged, kept so onStart can reapply it without
     * animation when the screen becomes visible again.
     */
    private var pendingPadding: CameraManager.Padding? = null

    init {
        AnalyticsLog.logger.log("ANDAUT HS ini")
        // Rebuild the template whenever the list of frequently used points changes
        frequentlyUsedPointsAdapter.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                AnalyticsLog.logger.log("ANDAUT HS FUPS i onChanged")
                invalidate()
            }

            override fun onInvalidated() {
                AnalyticsLog.logger.log("ANDAUT HS FUPS i onInvaidated")
                invalidate()
            }
        })
        // Starts loading; until isLoaded turns true, onGetTemplate returns a loading template and
        // sets no list.
        frequentlyUsedPointsAdapter.loadPoints()
        // Subscribes this screen to its own lifecycle so that the onCreate through onDestroy
        // overrides below are called.
        lifecycle.addObserver(this)
    }

    /**
     * Rebuilt from scratch on every invalidate, so actions and rows always reflect the adapter's
     * current contents.
     */
    override fun onGetTemplate(): Template {
        AnalyticsLog.logger.log("ANDAUT HS oGT")
        val panModeListener = PanModeListener()
        val searchAction = Action.Builder()
            .setIcon(CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.aasearch)).build())
            .setOnClickListener { openSearchScreen() }.build()
        val warningsAction = Action.Builder()
            .setIcon(
                CarIcon.Builder(
                    IconCompat.createWithResource(
                        carContext,
                        R.drawable.cb_aa_possible_control_no_padding
                    )
                )
                    .build()
            )
            .setOnClickListener { openWarningsScreen() }.build()
        val mapActionStripRight = ActionStrip.Builder()
            .addAction(warningsAction)
            .addAction(searchAction)
            .build()
        val trackAction = Action.Builder()
            .setIcon(CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.aatrack)).build())
            .setOnClickListener { applyDefaultPaddingStatic() }.build()
        val zoomInButton = Action.Builder()
            .setIcon(CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.aaplus)).build())
            .setOnClickListener { zoomIn() }.build()
        val zoomOutButton = Action.Builder()
            .setIcon(CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.aaminus)).build())
            .setOnClickListener { zoomOut() }.build()
        // Action.PAN lets the user enter pan mode, which the host reports to the PanModeListener
        // set on the builder below.
        val mapActionStripLeft = ActionStrip.Builder()
            .addAction(Action.PAN)
            .addAction(zoomInButton)
            .addAction(zoomOutButton)
            .addAction(trackAction)
            .build()
        // Exactly one of the loading flag and the item list is given to the builder: while
        // loading, no list is built.
        val loading = !frequentlyUsedPointsAdapter.isLoaded
        val builder = PlaceListNavigationTemplate.Builder()
            .setActionStrip(mapActionStripRight)
            .setMapActionStrip(mapActionStripLeft)
            .setHeaderAction(Action.APP_ICON)
            .setPanModeListener(panModeListener)
            .setLoading(loading)
            .setTitle(carContext.getString(R.string.menu_recently_used_addresses))
        if (!loading) {
            builder.setItemList(buildItemList())
        }
        return builder.build()
    }

    /**
     * Dispatches to Dispatchers.Main.immediate, so it runs inline when already on the main thread
     * and is posted there otherwise; it serves as the auto-return callback after map gestures.
     */
    private fun applyCurrentPadding() {
        coroutineScope.launch(Dispatchers.Main.immediate) {
            val padding = mapCenterPaddingCalculator.mapCenterPadding.get()
            applyPadding(padding, TransitionDuration.DEFAULT)
        }
    }

    private fun zoomOut() {
        notifyListeners()
        newCameraManager.zoomOut()
    }

    /**
     * Same framing as applyCurrentPadding but run directly in the caller, used by the track button
     * to snap back to the padded tracking view.
     */
    private fun applyDefaultPaddingStatic() {
        val padding = mapCenterPaddingCalculator.mapCenterPadding.get()
        applyPadding(padding, TransitionDuration.DEFAULT)
    }

    private fun zoomIn() {
        notifyListeners()
        newCameraManager.zoomIn()
    }

    /**
     * Each map gesture starts trackingAutoReturn, which later calls applyCurrentPadding to return
     * to tracking; onStop stops it.
     */
    override fun onGestureStarted() {
        trackingAutoReturn.start { applyCurrentPadding() }
    }

    /**
     * The camera manager is resolved before padding registration, because padding callbacks go
     * straight into applyPadding, which needs newCameraManager.
     */
    override fun onCreate(owner: LifecycleOwner) {
        AnalyticsLog.logger.log("ANDAUT HS oC")
        initCameraManager()
        mapboxLoader.load()
        mapCenterPaddingCalculator.register(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        AnalyticsLog.logger.log("ANDAUT HS oSta")
        mapCenterPaddingCalculator.register(this)
        surfaceEventsNotifier.addListener(this)
        // Map follows position (tracking on) without rotating to heading, in default orientation.
        map.configure(null) { traits ->
            traits.setOrientation(OrientationMode.DEFAULT)
            traits.setTracking(true)
            traits.setFollowHeading(false)
        }
        updateTrafficLayer()
        // Reapplied with the INSTANT default so the camera is framed at once, not animated.
        pendingPadding?.let { applyPadding(it) }
    }

    override fun onResume(owner: LifecycleOwner) {
        AnalyticsLog.logger.log("ANDAUT HS oR")
        voiceGuard.setMode(VoiceGuard.Mode.MAP)
        noGpsOrNetworkToastPresenter.show()
    }

    override fun onPause(owner: LifecycleOwner) {
        AnalyticsLog.logger.log("ANDAUT HS oP")

        noGpsOrNetworkToastPresenter.hide()
    }

    /**
     * Undoes the registrations made in onStart and stops any pending auto-return.
     */
    override fun onStop(owner: LifecycleOwner) {
        AnalyticsLog.logger.log("ANDAUT HS oSto")
        mapCenterPaddingCalculator.unregister(this)
        surfaceEventsNotifier.removeListener(this)
        trackingAutoReturn.stop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        AnalyticsLog.logger.log("ANDAUT HS oD")
        coroutineScope.cancel()
    }

    /**
     * The row count is min(adapter count, maxItems): with 8 points and a limit of 6, only the
     * first 6 are tried. Entries that produce no row are skipped, so the list can be shorter than
     * that, and an empty adapter gives an empty list.
     */
    private fun buildItemList(): ItemList {
        AnalyticsLog.logger.log("ANDAUT HS gIL 1")
        val listBuilder = ItemList.Builder()
        val maxItemsConstraint = constraintManager.maxItems
        if (frequentlyUsedPointsAdapter.isLoaded) {
            val maxPoints = min(frequentlyUsedPointsAdapter.count, maxItemsConstraint)
            repeat(maxPoints) {
                val mapPoint = frequentlyUsedPointsAdapter.getItem(it)
                val listItem = createRow(mapPoint)

                if (listItem != null) {
                    listBuilder.addItem(listItem)
                }
            }
        }
        AnalyticsLog.logger.log("ANDAUT HS gIL 2")

        return listBuilder.build()
    }

    private fun initCameraManager() {
        // The map scope must already exist in Koin when onCreate runs, otherwise resolving the
        // camera manager fails.
        val scope = KoinJavaComponent.getKoin().getScope(ScopeId.MAP_SCOPE.id)
        newCameraManager = scope.get(CameraManager::class, null, null)
    }

    /**
     * Stored before use so a later onStart can reapply the same padding.
     */
    override fun onPaddingChanged(padding: CameraManager.Padding) {
        pendingPadding = padding
        applyPadding(padding, TransitionDuration.DEFAULT)
    }

    /**
     * Only PointListItem entries with a non-null name become rows; a null name returns null, which
     * buildItemList skips.
     */
    private fun createRow(point: MapPoint): Item? {
        return if (point is PointListItem) {
            AnalyticsLog.logger.log("ANDAUT HS gIL ${point.name}, ${point.distance}, ${point.location?.location?.coordinates?.toLatLng()}")
            val title = point.name ?: return null
            val secondLine = point.address
            // The first character is a placeholder that the DistanceSpan below covers. With
            // address "Oak Road" the text is "  · Oak Road", the span replaces index 0, and the
            // row reads as distance, a space, "· Oak Road". Without an address the single space
            // holds only the distance.
            val rowSpannable = SpannableString(
                if (secondLine.isNullOrEmpty()) " "
                else "  · ${secondLine}"
            )
            // The point's distance is read as kilometres: a value of 2.5 is shown as 2.5 km.
            val placeDistance = DistanceSpan.create(Distance.create(point.distance.toDouble(), Distance.UNIT_KILOMETERS))
            rowSpannable.setSpan(placeDistance, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            Row.Builder()
                .setTitle(title)
                .addText(rowSpannable)
                .setOnClickListener { handlePointClick(point) }
                .build()
        } else {
            AnalyticsLog.logger.log("ANDAUT HS cLI 2 $point")
            null
        }
    }

    /** A row for an adapter entry; entries that are not map points give none. */
    private fun createRow(entry: Any?): Item? = (entry as? MapPoint)?.let { createRow(it) }

    private fun updateTrafficLayer() {
        val showTraffic = nePreferences.getBoolean(BooleanPreferenceKey.SHOW_TRAFFIC)
        nePreferences.putBoolean(BooleanPreferenceKey.SHOULD_SHOW_TRAFFIC_LAYER, showTraffic)
        map.setTrafficVisible(showTraffic)
    }

    /**
     * Defaults to INSTANT; onPaddingChanged and the button paths pass DEFAULT. The camera gets
     * pitch 36, bearing 0 and zoom 13. Right padding is forced to 0: left 300 and right 120 become
     * left 300 and right 0. The center is set only when a last known location converts to a point,
     * otherwise the current center stays.
     */
    private fun applyPadding(padding: CameraManager.Padding, transitionDuration: TransitionDuration = TransitionDuration.INSTANT) {
        AnalyticsLog.logger.log("ANDAUT HS tUP $padding, $transitionDuration, ${DebugInfo.describe()}")
        newCameraManager.moveCamera(transitionDuration) { cameraTraits, mapboxMap ->
            AnalyticsLog.logger.log("ANDAUT HS tUP uC $padding uC ${cameraTraits}")
            cameraTraits.setPitch(36)
            cameraTraits.setBearing(0.0)
            cameraTraits.setZoom(13.0)
            cameraTraits.setPadding(padding.copy(right = 0))
            mapboxMap.mapbox.lastKnownLocation.toGeoPoint()?.let { cameraTraits.setCenter(it) }
        }
    }

    private fun openWarningsScreen() {
        screenManager.open(ScreenType.Warnings)
    }

    /**
     * Only PointListItem rows get this handler from createRow, which is why the cast below holds.
     */
    private fun handlePointClick(point: MapPoint) {
        firebaseAnalytics.track(AnalyticsEvents.ScreenEvent.of("HOME_SCREEN"))

        AnalyticsLog.logger.log("ANDAUT HS cLI $point")
        // When requirements fail, the screen stays on home and only the no-GPS-or-network toast is
        // shown.
        if (navigationStartRequirementsChecker.isSatisfied) {
            point as PointListItem
            val startData = navigation.createStartData(point.location.location)

            screenManager.openWithArguments(
                ScreenType.Navigation,
                setOf(RichArgument(RichArgumentType.NAVIGATION_START_DATA, startData))
            )
        } else {
            noGpsOrNetworkToastPresenter.showToast()
        }
    }

    private fun openSearchScreen() {
        notifyListeners()
        screenManager.open(ScreenType.Search)
    }
}
