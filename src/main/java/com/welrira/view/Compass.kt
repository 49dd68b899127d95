/*
 * Compass button that follows a MapboxMap's camera bearing. It rotates opposite to the bearing so
 * it points north, hides when the bearing is exactly zero, and animates the camera back to bearing
 * 0 when tapped. setMapbox stores the map and registers this view for camera-move and rotate
 * callbacks; until then, taps do nothing and the view stays invisible. During a rotate gesture the
 * view is forced visible, and once the gesture ends its visibility follows the bearing again.
 */
package com.welrira.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.android.gestures.RotateGestureDetector
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import pl.welrira.market.R

class Compass(context: Context, attrs: AttributeSet?) : View(context, attrs), MapboxMap.OnCameraMoveListener, MapboxMap.OnRotateListener {
    private var mapboxMap: MapboxMap? = null

    init {
        background = resources.getDrawable(R.drawable.map_compass_button, context.theme)
        setOnClickListener { mapboxMap?.animateCamera(CameraUpdateFactory.bearingTo(0.0)) }
        updateRotation()
        updateVisibility()
    }

    private fun updateRotation() {
        val position = mapboxMap?.cameraPosition ?: return
        // Example: a bearing of 90 degrees gives a view rotation of -90.
        rotation = -position.bearing.toFloat()
    }

    private fun updateVisibility(mode: Int? = null) {
        val position = mapboxMap?.cameraPosition
        visibility =
            mode ?: if (position == null || position.bearing.equals(0.0 as Double)) INVISIBLE else VISIBLE
    }

    override fun onCameraMove() {
        updateRotation()
        updateVisibility()
    }

    override fun onRotateBegin(detector: RotateGestureDetector) {}

    override fun onRotate(detector: RotateGestureDetector) {
        updateRotation()
        // Kept visible for the whole gesture, even while the bearing passes through 0.
        updateVisibility(VISIBLE)
    }

    override fun onRotateEnd(detector: RotateGestureDetector) {
        updateVisibility()
    }

    fun setMapbox(mapboxMap: MapboxMap) {
        logger.info("setMapbox($mapboxMap)")
        this.mapboxMap = mapboxMap
        // Register for the map's gesture and camera callbacks
        mapboxMap.addOnRotateListener(this)
        mapboxMap.addOnCameraMoveListener(this)
        updateRotation()
        updateVisibility()
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(Compass::class.java)
    }
}
