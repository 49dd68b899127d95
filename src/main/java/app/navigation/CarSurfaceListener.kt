/*
 * Gives empty defaults to the surface, gesture and area callbacks it overrides, so implementers
 * handle only what they need. CarSurfaceManager calls both required methods with areas passed
 * through limitToSurfaceSize.
 */
package app.navigation

import android.graphics.Rect
import androidx.car.app.SurfaceContainer
import com.mapbox.mapboxsdk.maps.SurfaceEventsCallback

interface CarSurfaceListener : SurfaceEventsCallback {

    override fun onClick(x: Float, y: Float) {}

    override fun onFling(velocityX: Float, velocityY: Float) {}

    override fun onScale(focusX: Float, focusY: Float, scaleFactor: Float) {}

    override fun onScroll(distanceX: Float, distanceY: Float) {}

    override fun onStableAreaChanged(rect: Rect) {}

    override fun onSurfaceAvailable(surfaceContainer: SurfaceContainer) {}

    override fun onSurfaceDestroyed(surfaceContainer: SurfaceContainer) {}

    override fun onVisibleAreaChanged(rect: Rect) {}

    /**
     * onScreenChanged also sends this again with the cached area.
     */
    fun notifyVisibleArea(visibleArea: Rect)

    fun notifyStableArea(stableArea: Rect)
}
