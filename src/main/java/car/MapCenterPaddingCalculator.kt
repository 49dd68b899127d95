package car

import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicReference

/**
 * Works out the map padding that keeps the camera centre inside the visible part of the car
 * surface, and tells registered listeners when it changes.
 */
class MapCenterPaddingCalculator {
    /** The current padding; no padding until the surface reports its areas. */
    val mapCenterPadding = AtomicReference(CameraManager.Padding(0, 0, 0, 0))
    private val listeners = CopyOnWriteArraySet<CameraPaddingListener>()

    /** Adds the listener (once) and tells it the current padding. */
    fun register(listener: CameraPaddingListener) {
        if (listeners.add(listener)) {
            listener.onPaddingChanged(mapCenterPadding.get())
        }
    }

    fun unregister(listener: CameraPaddingListener) {
        listeners.remove(listener)
    }

    /**
     * Computes the padding from the surface size and its visible area (all in pixels) so that the
     * camera centre lies in the middle of the visible area, and tells the listeners if it changed.
     */
    fun onVisibleAreaChanged(surfaceWidth: Int, surfaceHeight: Int, visibleArea: android.graphics.Rect) {
        val padding = CameraManager.Padding(
            visibleArea.left.coerceAtLeast(0),
            visibleArea.top.coerceAtLeast(0),
            (surfaceWidth - visibleArea.right).coerceAtLeast(0),
            (surfaceHeight - visibleArea.bottom).coerceAtLeast(0),
        )
        if (mapCenterPadding.getAndSet(padding) != padding) {
            listeners.forEach { it.onPaddingChanged(padding) }
        }
    }

    /** Same as [register]. */
    fun addListener(listener: CameraPaddingListener) {
        register(listener)
    }

    /** Same as [unregister]. */
    fun removeListener(listener: CameraPaddingListener) {
        unregister(listener)
    }
}
