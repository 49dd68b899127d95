/*
 * Shows one trip on a Mapbox map and opens an info bubble for a tapped trip feature, building a
 * feedback draft for it. onCreateView initialises Mapbox, wires the binding, registers a layer
 * helper with the shared manager and calls setupMap. setupMap runs again on every rating update
 * from the host. setupMap resets the layers, hides any bubble and, when the view model holds a
 * trip id, fetches the rating and asks the helper to draw the trip. showFeedbackBubble picks a
 * bubble kind from the feature's properties, fills the builder and the handler's draft, places the
 * bubble with positionBubble and logs an analytics event. currentBubble and the attach container
 * hold the bubble state, and lifecycle callbacks go to the MapView that setupMap stored last.
 */
package com.welrira.ubi.ui

import app.permission.ServiceBoundActivity as BackPressAwareActivity
import app.analytics2.EventFactory as AnalyticsEvents
import analytics.BubbleEventType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import bubbles.BubbleFactory
import bubbles.BubbleFactoryImpl
import bubbles.BubbleType
import bubbles.FeedbackHandler
import bubbles.TripBubble
import clustering.PointClusterer
import clustering.SinglePointsMarkerStyle
import pl.welrira.market.R
import com.mapbox.geojson.Feature
import com.mapbox.geojson.MultiPoint
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.module.http.HttpRequestImpl
import com.welrira.services.context.ContextService
import com.welrira.telematics_data_collector.protocol.LocationDTO
import analytics.EventTracker as AnalyticsTracker
import com.welrira.ubi.belvador.ConfigProvider as BelvaDorSettingsStore
import com.welrira.ubi.belvador.TripEventSink
import com.welrira.ubi.belvador.TripRatingSource
import com.welrira.ubi.belvador.protocol.AccelerationFeedbackDataDTO
import com.welrira.ubi.belvador.protocol.DistractionFeedbackDataDTO
import com.welrira.ubi.belvador.protocol.FeedbackType
import com.welrira.ubi.belvador.protocol.SpeedLimitFeedbackDataDTO
import com.welrira.ubi.belvador.protocol.TripRank
import com.welrira.ui.FragmentBackPressedHandler
import com.welrira.ui.activity.map.MapActivity
import app.compose.setScreenContent as setThemedContent
import databinding.FragmentTripDetailsBinding
import diagnostics.logScreenOpened
import app.service.callbacks.DefaultContextAndroidXFragment
import geopoints.toGeoPoint
import belvador.ui.BelvaDorHost
import layers.MapLayerManager
import app.media.LastKnownLocationProvider as LocationProvider
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import camera.CameraBounds as MarkerIconCache
import app.map2.StyleLoader as TripLayerRenderer
import app.map3.ContextTracker as MapRepository
import markerstyles.ClusterMarkerStyle
import markerstyles.GeometriesMarkerStyle
import observables.observeEvents
import observables.observeWith
import app.placedetails.removeObserver
import app.ui.ObservableCallback as PropertyObserver
import okhttp3.OkHttpClient
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import app.settings.prefs.PackagePreferenceStore as MapPreferences
import ratings.TripRatingRepository
import requests.CancellableRequest
import tripdetails.AccelerationStrength
import app.lannetra.MapGestureListener
import tripdetails.MapLoadTimer
import tripdetails.TripDetailsOverlay
import app.lannetra.TripDetailsViewModel
import app.lannetra.MapboxLayerHelper as TripMapLayerHelper
import tripdetails.TripMapSession
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.reflect.KClass

/**
 * Most collaborators are injected lazily by Koin, so each one is resolved on first use rather than
 * at construction.
 */
class TripDetailsFragment : DefaultContextAndroidXFragment() {
    /**
     * Used here only for nearestPoint, which snaps a tap on a multi-point feature to one of its
     * coordinates.
     */
    val clusterer = PointClusterer(
        ClusterMarkerStyle(),
        GeometriesMarkerStyle(),
        SinglePointsMarkerStyle()
    )

    val viewModel: TripDetailsViewModel by inject()
    val belvaDorHost: BelvaDorHost by inject()
    val cachedHttpClient: OkHttpClient by inject(named("cached_ok_http_client"))
    val tripRatingSource: TripRatingSource by inject()
    val lazyBinding: TripLayerRenderer by inject()
    val bubbleFactory: BubbleFactory by inject()
    val mapRepository: MapRepository by inject()
    val mapLayerManager: MapLayerManager by inject()
    val settingsStore: BelvaDorSettingsStore by inject()
    val geoProvider: app.geo.DistanceKt by inject()
    val locationProvider: LocationProvider by inject()
    val mapPreferences: MapPreferences by inject()
    val tripEventSink: TripEventSink by inject()
    val analyticsTracker: AnalyticsTracker by inject()

    /**
     * Passed to showTrip, so any map gesture it reports closes the open bubble.
     */
    val gestureListener = MapGestureListener { hideBubble() }

    /**
     * Cancelled and cleared in onDestroyView if set.
     */
    var pendingRequest: CancellableRequest? = null
    lateinit var mapLayerHelper: TripMapLayerHelper
    lateinit var progressBar: ProgressBar
    /**
     * Kept so onDestroyView can detach the rating-updates observer registered in onCreateView.
     */
    var tripObserver: PropertyObserver? = null
    /**
     * The bubble now attached to the container, or null; the layout-change listeners re-position
     * it, and hideBubble clears it.
     */
    var currentBubble: TripBubble? = null
    /**
     * Reassigned by each setupMap call; every lifecycle forward below targets this instance.
     */
    lateinit var mapView: MapView

    override fun onStateChanged(isStartup: Boolean, contextService: ContextService, isCarMode: Boolean) = Unit
    override fun shouldRecreate() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Mapbox must be initialised before the layout containing the MapView is inflated.
        Mapbox.getInstance(requireContext(), null)
        // Mapbox's HTTP requests use the injected cached OkHttp client from here on.
        HttpRequestImpl.setOkHttpClient(cachedHttpClient)
        val binding = DataBindingUtil.inflate<FragmentTripDetailsBinding>(inflater, R.layout.fragment_trip_details, container, false)
        binding.viewModel = viewModel
        val progress = binding.webviewProgress
        progressBar = progress
        val tripWithOverlay = binding.tripWithOverlay

        // The helper shares the progress bar with loadTripRating and is created before setupMap,
        // which calls resetLayers and showTrip on it.
        mapLayerHelper = TripMapLayerHelper(lazyBinding, binding.mapView, progress, mapRepository, settingsStore, geoProvider, locationProvider, mapPreferences, MarkerIconCache())
        // Registered with the manager; onDestroyView removes it before releasing it.
        mapLayerManager.addLayerHelper(mapLayerHelper)
        // Every rating update rebuilds the map from scratch through setupMap, using the same saved
        // state as the first setup.
        tripObserver = belvaDorHost.ratingUpdates().observeWith {
            setupMap(binding.mapView, savedInstanceState)
        }

        setupMap(binding.mapView, savedInstanceState)

        // Only requests a layout on changes; the height itself is set once from the current value
        // below.
        viewModel.startEndPanelHeight().observeWith {
            binding.tripStartEndData.requestLayout()
        }

        // When either container re-lays out, the open bubble is placed again so it stays on its
        // map point.
        binding.layNotShadowedAttachPlace.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom -> currentBubble?.let { positionBubble(it) } }

        binding.dbv.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom -> currentBubble?.let { positionBubble(it) } }

        binding.tripStartEndData.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = viewModel.startEndPanelHeight().value
        }

        // Consuming every touch keeps taps on the overlay from reaching the map beneath it.
        tripWithOverlay.setOnTouchListener { _, _ -> true }

        tripWithOverlay.setThemedContent {
            TripDetailsOverlay(viewModel)
        }

        // Same consumption for the collapse/expand control.
        binding.ivCollapseOrExpand.setOnTouchListener { _, _ -> true }

        // The view model can ask for the bubble to close through these one-shot events.
        viewModel.hideBubbleEvents().observeEvents {
            hideBubble()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops any outstanding request so its callback cannot touch the destroyed view.
        pendingRequest?.cancel()
        pendingRequest = null

        // Detaches the observer so later rating updates no longer call setupMap.
        tripObserver?.let {
            belvaDorHost.ratingUpdates().removeObserver(it)
        }
        // The helper is unregistered before release so the manager does not keep a released
        // helper.
        mapLayerManager.removeLayerHelper(mapLayerHelper)
        mapLayerHelper.release()
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    /**
     * Forwards the state to the MapView.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()

        // Only a host of this activity type gets the view model as a back-press handler; a back
        // press then closes the bubble.
        when (val c = context) {
            is BackPressAwareActivity -> {
                c.backPressedHandlers.add(viewModel as FragmentBackPressedHandler)
                viewModel.setBackPressListener { hideBubble() }
            }
        }
    }

    override fun onStop() {
        // Clears the listener before removing the handler, and does this only when the host is a
        // MapActivity.
        when (val c = context) {
            is MapActivity -> {
                viewModel.setBackPressListener(null)
                c.backPressedHandlers.remove(viewModel as FragmentBackPressedHandler)
            }
        }

        super.onStop()

        mapView.onStop()
    }

    /** Takes the open bubble off the map (see [hideBubble]). */
    fun removeBubble() = hideBubble()

    /**
     * When the view is gone the container lookup yields null, so only currentBubble is cleared.
     */
    fun hideBubble() {
        view?.findViewById<FrameLayout>(R.id.lay_not_shadowed_attach_place)?.removeAllViews()
        currentBubble = null
    }

    /**
     * Runs on first creation and again on each rating update; each run calls onCreate on the
     * MapView and restarts the map-load timer.
     */
    fun setupMap(mapView: MapView, savedInstanceState: Bundle?) {
        val now = System.currentTimeMillis()
        // Both timer marks are reset to the same instant, so step timings start from this setup.
        MapLoadTimer.startTime = now
        MapLoadTimer.lastStepTime = now

        // The map is hidden here, and nothing in this file makes it visible again.
        mapView.visibility = View.INVISIBLE
        this.mapView = mapView
        mapView.onCreate(savedInstanceState)

        // Existing layers and any open bubble are cleared before the trip is drawn again.
        mapLayerHelper.resetLayers()

        hideBubble()

        // With no trip id yet, the map stays empty and no rating is fetched.
        viewModel.tripId().value?.let { id ->
            val session = TripMapSession(id)
            loadTripRating(id, session)

            logScreenOpened(logger, this)

            mapLayerHelper.showTrip(
                viewModel.ratingStyleSettings().value,
                resources.configuration.orientation,
                gestureListener,
                session,
                this,
                savedInstanceState
            )
        }
    }

    fun loadTripRating(id: Long, session: TripMapSession) {
        // The bar is shown for the fetch, and both callbacks passed to fetchTripRating hide it
        // again.
        progressBar.visibility = View.VISIBLE
        val repository = tripRatingSource as TripRatingRepository
        repository.client.fetchTripRating(
            id,
            { progressBar.visibility = View.GONE },
            { progressBar.visibility = View.GONE }
        )
    }

    fun positionBubble(bubble: TripBubble) {
        // Converts the bubble's map position to screen pixels; if the map or its projection is not
        // ready yet, nothing is shown and currentBubble is left unchanged.
        bubble.location.let { geoPos ->
            val screenPosition = mapLayerHelper.mapboxMap?.projection?.toScreenLocation(geoPos)

            screenPosition?.let { pos ->
                with(view?.findViewById<FrameLayout>(R.id.lay_not_shadowed_attach_place)) {
                    this?.run {
                        // Extra upward shift for the bubble's arrow, in pixels.
                        val cardOffsetY = this@TripDetailsFragment.resources.getDimensionPixelSize(R.dimen.trip_item_bubble_arrow_offset)
                        with(bubble.view) {
                            val w = measuredWidth
                            val h = measuredHeight
                            // Without existing params, new FrameLayout params sized from the
                            // view's own width and height are used.
                            val lp = layoutParams as FrameLayout.LayoutParams? ?: run {
                                val requestedClass: KClass<*> = FrameLayout.LayoutParams::class
                                when (requestedClass) {
                                    FrameLayout.LayoutParams::class -> FrameLayout.LayoutParams(width, height)
                                    LinearLayout.LayoutParams::class -> LinearLayout.LayoutParams(width, height)
                                    RelativeLayout.LayoutParams::class -> RelativeLayout.LayoutParams(width, height)
                                    else -> throw IllegalStateException("Class $requestedClass is unknown to this function an cannot provide its instance")
                                } as FrameLayout.LayoutParams
                            }
                            // The anchor point is lifted by the arrow offset and by verticalAnchor
                            // of the bubble's measured height; for example y 500, offset 20,
                            // anchor 1.0, height 100 and padding 0 give a top margin of 380.
                            lp.topMargin = ((pos.y - cardOffsetY) - bubble.verticalAnchor * h + paddingBottom).roundToInt()
                            // Centres the bubble horizontally; w / 2 is integer division, so x 300
                            // and width 201 give 300 - 100 = 200.
                            lp.leftMargin = (pos.x - w / 2).roundToInt()
                            layoutParams = lp
                        }

                        // Only one bubble is ever attached, and currentBubble is set so the layout
                        // listeners can re-position it.
                        removeAllViews()
                        currentBubble = bubble
                        addView(bubble.view, bubble.view.layoutParams)
                    }
                }
            }
        }
    }

    /**
     * The first branch that matches decides the bubble: a "type" property, then "speed" without
     * "fromSpeed", then "fromSpeed", and finally clusters with "point_count". A feature with none
     * of these gets no bubble, but an analytics event is still sent.
     */
    fun showFeedbackBubble(feature: Feature, latLng: LatLng) {
        val geometry = feature.geometry()
        // A multi-point geometry snaps to its coordinate nearest the tap, a single point uses its
        // own coordinate, and other geometry keeps the tapped position.
        val position = if (geometry is MultiPoint) {
            val tappedPoint = latLng.toGeoPoint()
            val linePoints = geometry.coordinates().map { LatLng(it.latitude(), it.longitude()).toGeoPoint() }
            clusterer.nearestPoint(tappedPoint, linePoints).let { LatLng(it.latitude, it.longitude) }
        } else if (geometry is Point) {
            LatLng(geometry.latitude(), geometry.longitude())
        }
        else {
            latLng
        }

        val factory = bubbleFactory
        val context = requireContext()
        val ratingStyleSettings = viewModel.ratingStyleSettings().value
        // The handler closes the bubble and re-positions it through these callbacks; a trip id
        // must be set here, or the !! throws.
        val feedbackHandler = FeedbackHandler(
            tripEventSink,
            ::hideBubble,
            { currentBubble?.let { positionBubble(it) } },
            viewModel.tripId().value!!
        )
        val bubbleFactoryImpl = factory as BubbleFactoryImpl
        // A feedback section must be present in the current config, or this throws.
        val feedbackConfig = bubbleFactoryImpl.configStore.currentConfig()?.feedback!!
        val builder = bubbleFactoryImpl.builderFactory(context, feedbackConfig)
        builder.location = position
        val feedbackLocation = LocationDTO(position.longitude, position.latitude)
        val feedbackDraft = feedbackHandler.draft
        feedbackDraft.location = feedbackLocation
        builder.feedbackHandler = feedbackHandler
        val hasType = feature.hasProperty("type")
        val styleProvider = bubbleFactoryImpl.styleProvider

        // Each bubble branch measures the built bubble before positionBubble, because placement
        // uses its measured width and height.
        val bubble = if (hasType) {
            val start = feature.getNumberProperty("start").toLong()
            builder.timestamp = start
            builder.title = context.getString(2131952037)
            builder.subtitle = context.getString(2131952020)
            builder.type = BubbleType.DISTRACTION
            feedbackDraft.type = FeedbackType.DISTRACTION
            feedbackDraft.data = DistractionFeedbackDataDTO(start, feedbackDraft.tripId)
            builder.build(styleProvider.currentStyle()).also {
                BubbleFactoryImpl.measure(it)
                positionBubble(it)
            }
        } else if (feature.hasProperty("speed") && !feature.hasProperty("fromSpeed")) {
            val speeding = feature.getNumberProperty("speeding")?.toDouble()?.roundToLong()
            val speedLimit = feature.getNumberProperty("speedLimit")?.toDouble()?.roundToLong()
            val speed = feature.getNumberProperty("speed").toDouble().roundToLong()
            val timestamp = feature.getNumberProperty("timestamp").toLong()
            builder.title = if (speeding != null && speeding > 0L) context.getString(2131952039) else context.getString(2131952038)
            builder.timestamp = timestamp
            builder.speed = speed
            builder.speedLimit = speedLimit
            builder.speeding = if (speeding != null && speeding > 0L) speeding else null
            // A missing speeding value ranks HIGH, up to 10 ranks HIGH, up to 30 ranks MEDIUM, and
            // anything above ranks LOW; for example 25 gives MEDIUM, 40 gives LOW.
            val rank = when {
                speeding == null -> TripRank.HIGH
                speeding <= 10.0 -> TripRank.HIGH
                speeding <= 30.0 -> TripRank.MEDIUM
                else -> TripRank.LOW
            }
            // Only a LOW rank overrides the text colour, with the colour the style settings give
            // for that rank.
            if (rank == TripRank.LOW) {
                builder.textColor = ratingStyleSettings?.textColorForTripRank(rank)
            }
            builder.type = BubbleType.SPEEDING
            feedbackDraft.type = FeedbackType.SPEED_LIMIT
            // A missing speed limit is stored as 0 in the draft, while the builder keeps it null.
            feedbackDraft.data = SpeedLimitFeedbackDataDTO(speedLimit ?: 0L, speed.toDouble(), timestamp, feedbackDraft.tripId)
            builder.build(styleProvider.currentStyle()).also {
                BubbleFactoryImpl.measure(it)
                positionBubble(it)
            }
        } else if (feature.hasProperty("fromSpeed")) {
            val fromSpeed = feature.getNumberProperty("fromSpeed")
            val toSpeed = feature.getNumberProperty("toSpeed")
            val speedLimit = feature.getNumberProperty("speedLimit")
            // Equal speeds count as braking, because only a strict rise counts as acceleration.
            val isAcceleration = fromSpeed.toDouble() < toSpeed.toDouble()
            val title = context.getString(if (isAcceleration) 2131951673 else 2131951968)
            val strength = AccelerationStrength.valueOf(feature.getStringProperty("strength"))
            // The strength label, when there is one, is put before the title; otherwise the
            // title's first letter is upper-cased for the default locale.
            builder.title = strength.labelRes?.let { "${context.getString(it)} $title" }
                ?: title.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            builder.type = BubbleType.ACCELERATION

            // Only the two behaviour-based reasons are copied into the feedback data; the
            // strength-based subtitles below change just the bubble text.
            var brakingReason: String? = null
            var accelerationReason: String? = null
            if (!isAcceleration && BubbleFactoryImpl.BRAKING_BEHAVIOURS.contains(feature.getStringProperty("previousBehaviour"))) {
                val reason: String = context.getString(2131951675)
                builder.subtitle = reason
                brakingReason = reason
            } else if (isAcceleration && BubbleFactoryImpl.ACCELERATION_BEHAVIOURS.contains(feature.getStringProperty("afterBehaviour"))) {
                val reason: String = context.getString(2131951969)
                builder.subtitle = reason
                accelerationReason = reason
            } else if (strength == AccelerationStrength.MEDIUM || strength == AccelerationStrength.STRONG) {
                // Braking from above 90 gets one text, and acceleration ending more than 10 above
                // the limit gets another; for example 50 to 75 with a limit of 60 passes 70. All
                // other cases get the generic text.
                builder.subtitle = if (!isAcceleration && fromSpeed.toDouble() > 90.0) {
                    context.getString(2131951970)
                } else if (isAcceleration && speedLimit != null && toSpeed.toDouble() > speedLimit.toDouble() + 10.0) {
                    context.getString(2131951674)
                } else {
                    context.getString(2131951676)
                }
            }

            val timestamp = feature.getNumberProperty("timestamp").toLong()
            builder.fromSpeed = fromSpeed.toLong()
            builder.toSpeed = toSpeed.toLong()
            builder.timestamp = timestamp
            builder.speedLimit = speedLimit?.toDouble()?.roundToLong()
            feedbackDraft.type = FeedbackType.ACCELERATION
            feedbackDraft.data = AccelerationFeedbackDataDTO(
                fromSpeed.toDouble(),
                toSpeed.toDouble(),
                strength.name,
                brakingReason,
                accelerationReason,
                speedLimit?.toDouble()?.roundToLong(),
                timestamp,
                feedbackDraft.tripId
            )
            builder.build(styleProvider.currentStyle()).also {
                BubbleFactoryImpl.measure(it)
                positionBubble(it)
            }
        } else if (!feature.hasProperty("point_count")) {
            null
        } else {
            // A cluster feature carries separate counts for decelerations, accelerations and
            // distractions.
            val decelerations = feature.getNumberProperty("point_count_dec").toInt()
            val accelerations = feature.getNumberProperty("point_count_acc").toInt()
            val distractions = feature.getNumberProperty("point_count_dist").toInt()
            val counts = mutableListOf(
                Pair(accelerations, BubbleFactoryImpl.pluralText(context, accelerations, 2131951673, 2131951677, 2131951678)),
                Pair(decelerations, BubbleFactoryImpl.pluralText(context, decelerations, 2131951968, 2131951971, 2131951972))
            )
            // Entries whose pluralText label is null are dropped with their counts, so each line
            // left reads like "2 label".
            counts.removeAll(counts.filter { it.second == null })
            val text = StringBuilder()
            for ((count, label) in counts) {
                text.append(count)
                text.append(" ")
                text.append(label)
                text.append("\n")
            }
            // The distraction text, when pluralText gives one, goes last with no trailing newline.
            BubbleFactoryImpl.pluralText(context, distractions, 2131952037, 2131952037, 2131952037)?.let {
                text.append(it)
            }
            builder.title = text.toString()
            // The extra subtitle appears only when the cluster holds at least one distraction.
            if (distractions > 0) {
                builder.subtitle = context.getString(2131952020)
            }
            builder.build(styleProvider.currentStyle()).also {
                BubbleFactoryImpl.measure(it)
                positionBubble(it)
            }
        }

        val tracker = analyticsTracker
        val analyticsContext = bubble?.analyticsContext
        val bubbleType = bubble?.type
        // The event type is matched to the bubble type by name; a missing bubble or an unmatched
        // name gives UNKNOWN.
        val eventType = BubbleEventType.entries.firstOrNull { it.name == bubbleType?.name } ?: BubbleEventType.UNKNOWN
        val bundle = Bundle()
        bundle.putString("bubble_event_type", eventType.name)
        tracker.track(
            AnalyticsEvents.mdsEvent(analyticsContext, "trp_point_info_dspl", bundle)
        )
    }

    companion object {
        /**
         * Logger passed to logScreenOpened when a trip is shown.
         */
        @JvmField val logger: Logger = LoggerFactory.getLogger(TripDetailsFragment::class.java)
    }
}
