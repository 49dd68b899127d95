package app.favourites

import android.content.Context
import app.dialogs.GpsStateListener

/**
 * A screen's registration with a [GpsMonitor]: made on resume, it becomes the monitor's current
 * subscriber and passes GPS provider changes to [listener] (the screen itself). The screen drops
 * it on pause; [close] ends it at once.
 */
class GpsSubscription(@JvmField val monitor: GpsMonitor, @JvmField val listener: GpsStateListener) {
    init {
        monitor.attach(this)
    }

    /** The context the provider is checked in: the listening screen when it is one. */
    val context: Context
        get() = listener as Context

    fun deliver(enabled: Boolean) {
        listener.onGpsStateChanged(enabled)
    }

    /** Tells the listener the provider's current state again, so it can redraw from it. */
    fun refresh() {
        deliver(GpsMonitor.isGpsEnabled(context))
    }

    fun close() {
        monitor.detach(this)
    }
}
