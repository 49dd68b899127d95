/*
 * Relays each gesture start, step and finish to every registered SurfaceEventsCallback.
 */
package car

import com.mapbox.mapboxsdk.maps.SurfaceEventsCallback
import java.util.concurrent.CopyOnWriteArraySet

/** Passes the car surface's gesture events on to the screens listening to them. */
class SurfaceEventsNotifier {
    /**
     * Copy-on-write: a listener added twice is kept once, and listeners may register or unregister
     * during a notification, which walks a snapshot.
     */
    private val listeners = CopyOnWriteArraySet<SurfaceEventsCallback>()

    fun addListener(listener: SurfaceEventsCallback) {
        listeners.add(listener)
    }

    fun removeListener(listener: SurfaceEventsCallback) {
        listeners.remove(listener)
    }

    fun onGestureStarted() {
        listeners.forEach { it.onGestureStarted() }
    }

    fun onGesture() {
        listeners.forEach { it.onGesture() }
    }

    fun onGestureFinished() {
        listeners.forEach { it.onGestureFinished() }
    }
}
