/*
 * Shows a compass button that turns against the map's camera bearing and hides itself when the map
 * faces north. After setMapbox, the map's rotate-gesture and camera-idle callbacks drive
 * updateRotation and updateVisibility, and a tap turns the map to north and hides the view at
 * once. startRotation offsets the drawn angle and, while non-zero, keeps the view shown, and
 * setViewVisible can keep it hidden.
 */
package com.welrira.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.UiThread
import androidx.core.content.res.ResourcesCompat
import com.mapbox.android.gestures.RotateGestureDetector
import com.mapbox.mapboxsdk.maps.MapboxMap
import org.slf4j.LoggerFactory
import pl.welrira.market.R

@UiThread
class CompassAndArrowToDestination : View, MapboxMap.OnRotateListener, MapboxMap.OnCameraIdleListener {

    /**
     * Every constructor does the same setup. With no map attached yet, updateRotation does nothing
     * and updateVisibility yields GONE, because the bearing reads as null.
     */
    constructor(context: Context): super(context) {
        setBackground(R.drawable.map_compass_button)
        setOnClickListener { resetNorthAndHide() }
        updateRotation()
        updateVisibility()
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        setBackground(R.drawable.map_compass_button)
        setOnClickListener { resetNorthAndHide() }
        updateRotation()
        updateVisibility()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        setBackground(R.drawable.map_compass_button)
        setOnClickListener { resetNorthAndHide() }
        updateRotation()
        updateVisibility()
    }

    private var mapboxMap: MapboxMap? = null
    private var startRotation = 0.0f
    private var viewVisible = true

    /**
     * Forces INVISIBLE instead of deriving it from the bearing, and the next onCameraIdle
     * recomputes it from the bearing.
     */
    private fun resetNorthAndHide() {
        mapboxMap?.resetNorth()
        updateRotation()
        updateVisibility(View.INVISIBLE)
    }

    /**
     * Turns the view against the map: with startRotation 30 and bearing 90, the view is rotated to
     * -60 degrees. Without a map or camera position, the rotation is left unchanged.
     */
    private fun updateRotation() {
        mapboxMap?.cameraPosition?.let {
            rotation = startRotation - it.bearing.toFloat()
        }
    }

    fun resetRotation() {
        startRotation = 0.0f
        updateRotation()
        updateVisibility()
    }

    /**
     * forcedVisibility wins only when startRotation is zero and setViewVisible has not turned the
     * view off.
     */
    fun updateVisibility(forcedVisibility: Int? = null) {
        // A start rotation keeps the view shown; otherwise it shows only while the map is rotated
        visibility =
            if (startRotation != 0.0f)
                View.VISIBLE
            else if (viewVisible)
                forcedVisibility ?: if (mapboxMap?.cameraPosition?.bearing.let { it != null && it != 0.0 }) View.VISIBLE else View.GONE
            else
                View.GONE
    }

    override fun onCameraIdle() {
        updateRotation()
        updateVisibility()
    }

    /**
     * Forced to VISIBLE for the length of the gesture, after which onRotateEnd derives visibility
     * from the final bearing.
     */
    override fun onRotate(detector: RotateGestureDetector) {
        updateRotation()
        updateVisibility(View.VISIBLE)
    }

    override fun onRotateBegin(detector: RotateGestureDetector) {

    }

    override fun onRotateEnd(detector: RotateGestureDetector) {
        updateVisibility()
    }

    fun setBackground(drawableId: Int) {
        background = ResourcesCompat.getDrawable(resources, drawableId, context.theme)
    }

    fun setMapbox(mapboxMap: MapboxMap) {
        logger.info("setMapbox($mapboxMap)")
        this.mapboxMap = mapboxMap
        mapboxMap.addOnRotateListener(this)
        mapboxMap.addOnCameraIdleListener(this)
        updateRotation()
        updateVisibility()
    }

    fun setStartRotation(bearing: Float) {
        startRotation = bearing
        updateRotation()
    }

    fun setViewVisible(visible: Boolean) {
        viewVisible = visible
    }

    companion object {
        private val logger = LoggerFactory.getLogger(CompassAndArrowToDestination::class.java)
    }
}
