/*
 * Builds the navigation overlay drawn above the map: speed-limit sign, current speed, a compass
 * that can turn into an arrow to the destination, lane and alternative-route overlays, a
 * GPS/network bar and zoom buttons. onCreateView inflates the data-bound layout, gives the custom
 * views their models and registers property-changed callbacks on the view model's observables;
 * onDestroyView removes those callbacks and unbinds the views. The view model and the icon
 * provider come lazily from the Koin scope found under MAP_SCOPE, so that scope must exist before
 * onAttach first touches the view model. A draw listener refreshes the alternatives once the view
 * is drawn, then removes itself through a shared executor.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.welrira.ui.activity.map.mvvm

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnticipateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import animation.SimpleAnimatorListener

import base.BaseFragment

import com.welrira.services.context.ContextService
import com.welrira.ui.activity.gps_network_availability.GpsNetworkAvailabilityBar
import com.welrira.utils.Strings
import com.welrira.view.CompassAndArrowToDestination
import com.welrira.view.InterceptorImageView
import com.welrira.view.MapboxAlternativesOverlay
import com.welrira.view.MapboxLaneAssistantOverlay

import coroutines.AppScope

import databinding.MapOverlayFragmentLayoutBinding

import navigation.UiExecutor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

import navigation.SpeedLimitInfo

import t8.bind
import t8.observe

import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.getKoinScope
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope
import org.slf4j.LoggerFactory

import pl.welrira.market.R

import scopes.ScopeId

import speedlimit.SpeedLimitIconProvider

import viewmodel.MapOverlayViewModel

/**
 * Implements AndroidScopeComponent so the Koin lookups below resolve against the map scope.
 */
@ExperimentalCoroutinesApi
class MapOverlayFragment : BaseFragment(), AndroidScopeComponent {

    private var rootView: View? = null
    /**
     * Each callback is kept so onDestroyView can remove it from the same observable it was
     * registered on.
     */
    private var speedLimitCallback: Observable.OnPropertyChangedCallback? = null
    private var speedTextCallback: Observable.OnPropertyChangedCallback? = null
    private var compassCallback: Observable.OnPropertyChangedCallback? = null
    private var mapboxCallback: Observable.OnPropertyChangedCallback? = null
    private var compassVisibilityCallback: Observable.OnPropertyChangedCallback? = null
    private var compassDirectionCallback: Observable.OnPropertyChangedCallback? = null
    private var compassRotationCallback: Observable.OnPropertyChangedCallback? = null
    private var zoomCallback: Observable.OnPropertyChangedCallback? = null
    private var zoomInButton: InterceptorImageView? = null
    private var zoomOutButton: InterceptorImageView? = null
    private var baseLayerTouchInterceptor: View? = null

    /**
     * Resolved on first access, which is onAttach; later fragment instances in the same scope get
     * whatever that scope returns.
     */
    val viewModel: MapOverlayViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }
    private val imageCacheManager: SpeedLimitIconProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get() }

    /**
     * Looked up by id rather than created, so the map scope has to be created elsewhere before
     * this property is read.
     */
    override val scope: Scope by lazy { getKoin().getScope(ScopeId.MAP_SCOPE.id) }

    /**
     * Runs speed-text updates on the main thread, since the speed callback may fire off it.
     */
    private val uiScope = AppScope(Dispatchers.Main)

    private val log = LoggerFactory.getLogger(MapOverlayFragment::class.java)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Happens before any view exists, so the view model may not rely on the overlay views
        // here.
        viewModel.onAttached()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<MapOverlayFragmentLayoutBinding>(
            inflater,
            R.layout.map_overlay_fragment_layout,
            container,
            false
        )
        binding.setViewModel(viewModel)
        // Stored so the later findViewById calls, the draw listener and onDestroyView can reach
        // the same root.
        rootView = binding.root
        binding.root.let {
            it.findViewById<MapboxAlternativesOverlay>(R.id.mapbox_alternatives_overlay).setModel(viewModel.alternativesModel)
            it.findViewById<MapboxLaneAssistantOverlay>(R.id.mapbox_lane_assistant).setModel(viewModel.laneAssistantModel)
            // Recomputes the lane overlay's width each time the bottom panel is laid out, covering
            // rotation and panel resizes.
            it.findViewById<View>(R.id.route_phantom_bottom_panel)
                .addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                    setLaneAvailableWidth(
                        binding, //
                        this, //
                        view, //
                        left, top, right, bottom, //
                        oldLeft, oldTop, oldRight, oldBottom
                    )
                }
            it.findViewById<GpsNetworkAvailabilityBar>(R.id.gps_network_bar)
                .bind(viewModel.gpsNetworkAvailability)
        }
        // Null speed-limit values are ignored, and the view is updated only while the fragment
        // still has a context.
        speedLimitCallback = viewModel.speedLimit.observe { observable ->
            val speedLimit = observable.get() ?: return@observe
            if (isContextAvailable()) {
                bindSpeedLimitView(speedLimit, binding.root)
            }
        }
        // The speed is converted with toInt, so a fractional speed drops its fraction before
        // display and before it is passed back to the view model as text.
        speedTextCallback = viewModel.currentSpeed.bind { speed ->
            uiScope.launch {
                if (isContextAvailable()) {
                    binding.root.findViewById<TextView>(R.id.current_speed)?.text = getSpeedText(speed.get().toInt())
                    viewModel.updateCurrentSpeed(speed.get().toInt().toString())
                }
            }
        }
        // A hidden compass maps to GONE; a visible one passes null, leaving the choice of
        // visibility to the compass view.
        compassCallback = viewModel.compassHidden.observe {
            (if (it.get()) View.GONE else null).let { visibilityGone ->
                if (isContextAvailable()) {
                    binding.root.findViewById<CompassAndArrowToDestination>(R.id.map_compass)
                        .updateVisibility(visibilityGone)
                }
            }
        }

        // The non-null assertions hold because rootView was set from the binding just above.
        baseLayerTouchInterceptor = rootView!!.findViewById(R.id.overlay_base_layer_touch_interceptor)
        zoomInButton = rootView!!.findViewById(R.id.map_overlay_zoom_in_button)
        zoomOutButton = rootView!!.findViewById(R.id.map_overlay_zoom_out_button)
        // Shows or hides both zoom buttons with an animation whenever the view model's flag
        // changes.
        zoomCallback = viewModel.zoomButtonsVisible.bind { animateZoomButtons(it.get()) }
        observeMapbox(binding.root)
        // Falls back to SpeedLimitInfo.EMPTY so the sign and speedometer background are set before
        // the first change arrives.
        val initialSpeedLimitInfo = viewModel.speedLimit.get() ?: SpeedLimitInfo.EMPTY
        bindSpeedLimitView(initialSpeedLimitInfo, binding.root)
        rootView?.viewTreeObserver?.addOnDrawListener(drawListener)
        val speedText = binding.root.findViewById<TextView>(R.id.current_speed)
        // Shows a speed of 0 until the first speed update.
        speedText?.text = getSpeedText(0)
        return binding.root
    }

    override fun onDestroyView() {
        speedLimitCallback?.let { viewModel.speedLimit.removeOnPropertyChangedCallback(it) }
        speedTextCallback?.let { viewModel.currentSpeed.removeOnPropertyChangedCallback(it) }
        compassCallback?.let { viewModel.compassHidden.removeOnPropertyChangedCallback(it) }
        mapboxCallback?.let { viewModel.mapboxMap.removeOnPropertyChangedCallback(it) }
        compassVisibilityCallback?.let { viewModel.compassVisibility.removeOnPropertyChangedCallback(it) }
        compassDirectionCallback?.let { viewModel.directionAvailability.removeOnPropertyChangedCallback(it) }
        compassRotationCallback?.let { viewModel.directionToTarget.removeOnPropertyChangedCallback(it) }
        // The lane overlay and GPS bar hold their own bindings, so they are released here along
        // with the callbacks.
        rootView?.findViewById<MapboxLaneAssistantOverlay>(R.id.mapbox_lane_assistant)?.unbind()
        rootView?.findViewById<GpsNetworkAvailabilityBar>(R.id.gps_network_bar)?.unbind()
        zoomCallback?.let { viewModel.zoomButtonsVisible.removeOnPropertyChangedCallback(it) }
        super.onDestroyView()

        // Runs after super.onDestroyView so the base class finishes with the views before the
        // cache is emptied.
        clearViewCache()
    }

    private fun removeDrawListener() {
        rootView?.viewTreeObserver?.removeOnDrawListener(drawListener)
    }

    override fun onContextServiceAvailable(
        onCreate: Boolean,
        contextService: ContextService,
        isServiceNew: Boolean
    ) {
        // Each time the context service becomes available, the icon provider is pointed at that
        // service's image cache.
        imageCacheManager.setImageCache(contextService.imageCache)
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun keepsViewsOnDestroy() = true

    val viewCache = mutableMapOf<Int, View>()

    private fun refreshAlternatives() {
        viewModel.alternativesModel.refresh()
    }

    /**
     * Held in a field so the same instance can be passed to removeOnDrawListener.
     */
    private val drawListener = ViewTreeObserver.OnDrawListener { refreshOnDraw() }

    private fun getSpeedText(speed: Int): SpannableString {
        return Strings.getSpeedWithUnit(speed, resources, true, 0.5f)
    }

    private fun refreshOnDraw() {
        refreshAlternatives()

        // the listener is removed outside of the draw pass
        executor.execute {
                removeDrawListener()
        }
    }

    private fun updateSpeedLimitView(speedLimitView: ImageView?, speedLimitInfo: SpeedLimitInfo) {
        // May return null; that clears the image and the shadow below.
        val speedLimitDrawable = imageCacheManager.iconFor(speedLimitInfo)
        log.debug("SPEED_LIMIT ${speedLimitInfo.sign?.value} ${speedLimitInfo.sign?.type} ${speedLimitInfo.sign?.factor}")
        speedLimitView?.setImageDrawable(speedLimitDrawable)
        // The shadow is drawn only when there is an icon and a sign whose limit is not -1.
        speedLimitView?.background =
            if (speedLimitDrawable == null || hasNoSpeedLimit(speedLimitInfo)) null else ResourcesCompat.getDrawable(
                resources,
                R.drawable.speed_limit_shadow,
                null
            )
        // Hands the drawable and the speeding state (over 5 above the limit) to the view model as
        // well.
        viewModel.updateSpeedLimit(speedLimitDrawable, isLimitReached(speedLimitInfo))
    }

    private fun observeMapbox(root: View) {
        // Each non-null map value re-wires the compass and registers three new callbacks,
        // overwriting the stored ones.
        mapboxCallback = viewModel.mapboxMap.bind {
            it.get()?.let { map ->
                val compassButton = root.findViewById<CompassAndArrowToDestination>(R.id.map_compass)
                // Leaves the compass untouched when the fragment has no context or the layout has
                // no compass.
                if (!isContextAvailable() || compassButton == null) {
                    return@bind
                }

                compassButton.setMapbox(map)

                compassVisibilityCallback = viewModel.compassVisibility.bind { compassVisibility ->
                    compassButton.setViewVisible(compassVisibility.get())
                }
                compassDirectionCallback = viewModel.directionToEndRouteAvailable.bind { directionToEndRouteAvailable ->
                    val available = directionToEndRouteAvailable.get()
                    // With a known direction to the route's end, the button shows the arrow
                    // drawable; otherwise it shows the compass and its rotation is reset.
                    compassButton.setBackground(
                        if (available) R.drawable.nav_arrow_to_target else R.drawable.map_compass_button
                    )
                    if (!available) {
                        compassButton.resetRotation()
                    }
                }
                compassRotationCallback = viewModel.directionToTarget.bind { directionToTarget ->
                    compassButton.setStartRotation(((directionToTarget.get().toFloat())))
                }
            }
        }
    }

    /**
     * No limit means a null info, a null sign, or a limit of -1.
     */
    private fun hasNoSpeedLimit(speedLimitInfo: SpeedLimitInfo?) =
        speedLimitInfo?.sign == null || speedLimitInfo.limit == -1

    /**
     * Speeding needs a limit and an excess strictly above 5.0: an excess of 5.0 gives false, 5.1
     * gives true; NaN gives false.
     */
    private fun isLimitReached(speedLimitInfo: SpeedLimitInfo) =
        speedLimitInfo.hasLimit && !speedLimitInfo.speedExcess.isNaN() && speedLimitInfo.speedExcess > 5.0f

    private fun bindSpeedLimitView(speedLimitInfo: SpeedLimitInfo, root: View) {
        updateSpeedLimitView(root.findViewById(R.id.speed_limit_icon), speedLimitInfo)
        // The speedometer background switches to the speeding variant using the same test as the
        // view model update.
        root.findViewById<View>(R.id.current_speed_container)
            .setBackgroundResource(getSpeedLimitBackground(speedLimitInfo))
    }

    private fun getSpeedLimitBackground(speedLimitInfo: SpeedLimitInfo) = getBackgroundRes(isLimitReached(speedLimitInfo))

    private fun getBackgroundRes(speeding: Boolean) =
        if (speeding) R.drawable.map_speedometer_speeding_background else R.drawable.map_speedometer_background

    private fun isContextAvailable() = context != null

    /**
     * The buttons are animated only when both exist, so they never animate one without the other.
     */
    private fun animateZoomButtons(idlePanning: Boolean) {
        val animatorIn = createZoomAnimator(zoomInButton, idlePanning)
        val animatorOut = createZoomAnimator(zoomOutButton, idlePanning)

        if (animatorIn != null && animatorOut != null) {
            animatorIn.start()
            animatorOut.start()
        }
    }

    private fun createZoomAnimator(view: InterceptorImageView?, idlePanning: Boolean): ValueAnimator? {
        if (view == null) return null

        // Starts from the current scale, so a change of direction mid-animation continues from
        // where the button is; the target is 1 to show and 0 to hide.
        val animatorIn: ValueAnimator = ValueAnimator.ofFloat(view.scaleX, if (idlePanning) 1f else 0f)
        animatorIn.apply {
            // Showing overshoots past full size; hiding pulls back before shrinking. Each run
            // lasts 500 ms.
            interpolator = if (idlePanning) overshootInterpolator else anticipateInterpolator
            duration = 500

            addUpdateListener {
                val animatedValue = animatedValue as Float
                view.scaleX = animatedValue
                view.scaleY = animatedValue
            }

            addListener(object : SimpleAnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                    // Intercept is on while the button scales, then stays on only if the button
                    // ended up shown.
                    view.setIntercept(true)
                }

                override fun onAnimationEnd(animation: Animator?) {
                    view.setIntercept(idlePanning)
                }
            })
        }
        return animatorIn
    }

    companion object {
        /**
         * Shared by all instances, so removals queued from any overlay run on the same executor.
         */
        private val executor = UiExecutor()

        private val overshootInterpolator = OvershootInterpolator()

        private val anticipateInterpolator = AnticipateInterpolator()

        /**
         * Kept in the companion so the layout listener passes the fragment and binding explicitly.
         * In portrait the lane overlay gets the panel's width; otherwise it gets screen width
         * minus panel width minus four end margins, e.g. 1920 − 600 − 4 × 16 = 1256, truncated by
         * toInt.
         */
        private fun setLaneAvailableWidth(
            binding: MapOverlayFragmentLayoutBinding,
            fragment: MapOverlayFragment,
            bar: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            binding.root.findViewById<MapboxLaneAssistantOverlay>(R.id.mapbox_lane_assistant).let {
                fun isWidgetPositionedAtTheRightSide(): Int {
                    return (fragment.resources
                        .displayMetrics
                        .widthPixels - bar
                        .width - fragment.resources
                        .getDimension(R.dimen.mapbox_navigation_end_margin) * 4).toInt()
                }

                val availableWidth =
                    if (fragment.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                        bar.width
                    else
                        isWidgetPositionedAtTheRightSide()
                it.setAvailableWidth(availableWidth)
            }
        }
    }
}
