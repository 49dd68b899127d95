package app.favourites

import android.content.Context
import android.location.LocationManager
import android.os.Handler
import app.adid.RouteObserver
import java.lang.ref.WeakReference

/**
 * Watches the "gps" location provider of a screen while a [GpsSubscription] is current: every
 * [CHECK_INTERVAL_MS] it checks the provider on [handler]'s thread, records the state in
 * [stateHolder] and tells the subscriber when it changes. The subscription is held weakly, so a
 * screen that drops its subscription (on pause) stops the checks. [dispatcher] and [panelHolder]
 * are the screen's callbacks handed along with it; [adTracker] is the orientation-run tracker
 * the screen attaches on each resume.
 */
class GpsMonitor(
    @JvmField val handler: Handler,
    @JvmField val dispatcher: Any?,
    @JvmField val stateHolder: GpsStateHolder?,
    @JvmField val panelHolder: Any?,
) {
    @JvmField
    var adTracker: RouteObserver? = null

    private var subscription: WeakReference<GpsSubscription>? = null

    private val check = object : Runnable {
        override fun run() {
            val current = subscription?.get() ?: return
            val enabled = isGpsEnabled(current.context)
            val holder = stateHolder
            val previous = holder?.enabled
            holder?.enabled = enabled
            // The first check only records the state; later ones report changes.
            if (previous != null && previous != enabled) {
                current.deliver(enabled)
            }
            handler.postDelayed(this, CHECK_INTERVAL_MS)
        }
    }

    /** Makes [newSubscription] the one told about changes and (re)starts the checks. */
    fun attach(newSubscription: GpsSubscription) {
        subscription = WeakReference(newSubscription)
        handler.removeCallbacks(check)
        handler.post(check)
    }

    /** Stops the checks if [old] is still the current subscription. */
    fun detach(old: GpsSubscription) {
        if (subscription?.get() === old) {
            subscription = null
            handler.removeCallbacks(check)
        }
    }

    companion object {
        const val CHECK_INTERVAL_MS: Long = 1000L

        @JvmStatic
        fun isGpsEnabled(context: Context): Boolean {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
    }
}
