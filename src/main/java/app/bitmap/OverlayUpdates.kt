package app.bitmap

import alternatives.NavigationView
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import app.cache.scope.NcsScope
import app.navigation.MapOverlayView
import app.navigation.NavigationCardView
import app.navigation.SpeedLimitView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/*
 * The blocks the car map's browse controller launches on an OverlayController's scope to put the
 * overlays into the map's overlay image slots (one slot per OverlayType, see removeOverlay). Each
 * overlay view is drawn off screen: it is measured within the visible area it is given and its
 * bitmap is placed in a corner of that area, inset by the controller's margins.
 */

/** Measures and lays out an off-screen overlay view at its own size, at most the size of [area]. */
internal fun layOutWithin(view: View, area: Rect) {
    view.measure(
        View.MeasureSpec.makeMeasureSpec(maxOf(area.width(), 0), View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(maxOf(area.height(), 0), View.MeasureSpec.AT_MOST)
    )
    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
}

/**
 * Draws [bitmap] in the slot of [type], in the corner of [area] picked by [alignRight] and
 * [alignBottom]. Nothing is drawn before a navigation view is attached (OverlayInitAction).
 */
internal fun OverlayController.placeOverlay(type: OverlayType, area: Rect, bitmap: Bitmap, alignRight: Boolean, alignBottom: Boolean) {
    val width = bitmap.width.toFloat()
    val height = bitmap.height.toFloat()
    val left = if (alignRight) area.right - marginX - width else area.left + marginX
    val top = if (alignBottom) area.bottom - marginY - height else area.top + marginY
    overlayManager?.setOverlayImage(type.ordinal, width, height, left, top, bitmap)
}

/** Attaches the navigation view the overlays are drawn into; launched when the first car screen starts. */
class OverlayInitAction(
    private val controller: OverlayController,
    private val navigationView: NavigationView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (NcsScope) -> Unit {
    override suspend fun invoke(scope: NcsScope) {
        controller.overlayManager = navigationView
    }
}

/**
 * Shows the average-speed card in the top-left corner of [area]. The card is made and bound to
 * the controller's warnings on first use; each call restarts the job that draws its bitmaps.
 */
class AverageSpeedUpdate(
    private val controller: OverlayController,
    private val area: Rect,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (NcsScope) -> Unit {
    override suspend fun invoke(scope: NcsScope) {
        controller.averageSpeedInfoJob?.cancel(null)
        val card = controller.averageSpeedPresenter ?: NavigationCardView(controller.carContext).also {
            it.bind(controller.preferences)
            controller.averageSpeedPresenter = it
        }
        val job = controller.coroutineScope.launch {
            layOutWithin(card, area)
            card.bitmapFlow().collect { bitmap ->
                controller.placeOverlay(OverlayType.AVERAGE_SPEED_INFO, area, bitmap, alignRight = false, alignBottom = false)
            }
        }
        // The card keeps the same job, so removing the overlay cancels it from either side.
        card.averageSpeedInfoStateFlowJob = job
        controller.averageSpeedInfoJob = job
    }
}

/**
 * Shows the speed-limit sign of the current location in the bottom-right corner of [area], or
 * removes it when there is no area. The sign sends a new bitmap after each change it shows.
 */
class LocationInfoUpdate(
    private val controller: OverlayController,
    private val area: Rect?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (NcsScope) -> Unit {
    override suspend fun invoke(scope: NcsScope) {
        val target = area
        if (target == null) {
            controller.removeOverlay(OverlayType.SPEED_INFO)
            return
        }
        controller.speedInfoJob?.cancel(null)
        val sign = controller.currentLocationInfo ?: SpeedLimitView(controller.carContext, 0).also {
            it.bindViewModel()
            controller.currentLocationInfo = it
        }
        @Suppress("UNCHECKED_CAST")
        val bitmaps = sign.eventChannel as Flow<Bitmap>
        controller.speedInfoJob = controller.coroutineScope.launch {
            bitmaps.collect { bitmap ->
                controller.placeOverlay(OverlayType.SPEED_INFO, target, bitmap, alignRight = true, alignBottom = true)
            }
        }
        sign.observing = true
        layOutWithin(sign, target)
        sign.updateContent()
    }
}

/**
 * Shows the current-address overlay in the bottom-left corner of [area]. The overlay view is made
 * and attached to its view model on first use and kept by the controller (removeOverlay detaches
 * it).
 */
class CurrentLocationUpdate(
    private val controller: OverlayController,
    private val area: Rect,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (NcsScope) -> Unit {
    override suspend fun invoke(scope: NcsScope) {
        val view = controller.attributionOverlay ?: app.map.overlay.MapOverlayView(controller.carContext).also {
            it.attach()
            controller.attributionOverlay = it
        }
        layOutWithin(view, area)
        controller.placeOverlay(OverlayType.CURRENT_LOCATION, area, ViewSnapshots.drawToBitmap(view), alignRight = false, alignBottom = true)
    }
}

/** Shows the map's attribution label in the bottom-right corner of [area]. */
class AttributionLabelUpdate(
    private val controller: OverlayController,
    private val area: Rect,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (NcsScope) -> Unit {
    override suspend fun invoke(scope: NcsScope) {
        val label = MapOverlayView(controller.carContext)
        layOutWithin(label, area)
        controller.placeOverlay(OverlayType.ATTRIBUTION_LABEL, area, label.bitmap, alignRight = true, alignBottom = true)
    }
}
