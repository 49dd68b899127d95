package observers

import core.StatusEvent
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the listeners of connection status changes; [lock] guards notification rounds so a
 * listener never sees two events at once.
 */
class StatusNotifier {
    /** Held while listeners are being notified. */
    @JvmField
    val lock = Any()

    /** Registered listeners, in registration order. */
    @JvmField
    val listeners: MutableList<StatusListener> = CopyOnWriteArrayList()

    fun addListener(listener: StatusListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: StatusListener) {
        listeners.remove(listener)
    }

    /** Receives status changes; [sticky] is true for a replay of the last known status. */
    fun interface StatusListener {
        fun onStatusChanged(event: StatusEvent, sticky: Boolean)
    }
}
