package app.display

import android.os.Handler

/**
 * Forwards updates from one map data source (traffic, camera, overlays, queues, layers) to the map
 * controller, posting them on the controller's handler thread.
 */
open class DisplayForwarder(
    @JvmField val handler: Handler?,
    @JvmField val target: Any?,
    @JvmField val source: Any?,
) {
    /** Runs [action] on the handler thread, or directly when there is no handler. */
    fun forward(action: Runnable) {
        val h = handler
        if (h == null) action.run() else h.post(action)
    }
}

class SourceForwarder(handler: Handler?, target: Any?, source: Any?) : DisplayForwarder(handler, target, source)

class QueueForwarder(handler: Handler?, target: Any?, queue: Any?) : DisplayForwarder(handler, target, queue)

class OverlayForwarder(handler: Handler?, target: Any?, overlayManager: Any?, @JvmField val mapView: Any?) :
    DisplayForwarder(handler, target, overlayManager)

class LayerForwarder(handler: Handler?, target: Any?, layerSource: Any?, @JvmField val mapView: Any?) :
    DisplayForwarder(handler, target, layerSource)
