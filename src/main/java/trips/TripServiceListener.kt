package trips

import android.app.Activity
import app.service.callbacks.ServiceStateListener
import com.welrira.services.context.ContextService

/**
 * Service listener of a screen that shows data of the bound context service (the trips hosted by
 * ExternalFragmentHostActivity): when a different service replaces the one bound before, what the
 * screen shows is stale, so [onServiceChanged] runs (the host finishes itself). A first bind, or a
 * new bind of the same service, changes nothing.
 */
class TripServiceListener(
    private val activity: Activity,
    private val onServiceChanged: () -> Unit
) : ServiceStateListener {

    override fun onStateChanged(connected: Boolean, service: ContextService, fresh: Boolean) {
        if (fresh && !activity.isFinishing) {
            onServiceChanged()
        }
    }
}
