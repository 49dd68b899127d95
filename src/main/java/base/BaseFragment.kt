package base

import androidx.fragment.app.Fragment
import app.permission.ServiceBoundActivity
import com.welrira.services.context.ContextService

/**
 * A fragment of a service-bound activity: once started it is handed the activity's context
 * service (onContextServiceAvailable), and a fragment that keeps its views across onDestroyView
 * (keepsViewsOnDestroy) drops them in clearViewCache when it is destroyed.
 */
abstract class BaseFragment : Fragment() {
    private var serviceDelivered = false

    /**
     * Called with the bound context service: onCreate is true for the first delivery of this
     * fragment instance, isServiceNew when the service was bound anew.
     */
    open fun onContextServiceAvailable(onCreate: Boolean, contextService: ContextService, isServiceNew: Boolean) {}

    /** Whether the views built in onCreateView are kept through onDestroyView. */
    open fun keepsViewsOnDestroy(): Boolean = false

    /** Drops views kept for reuse. */
    open fun clearViewCache() {}

    override fun onStart() {
        super.onStart()
        val service = (activity as? ServiceBoundActivity)?.contextService ?: return
        onContextServiceAvailable(!serviceDelivered, service, false)
        serviceDelivered = true
    }

    override fun onDestroy() {
        if (keepsViewsOnDestroy()) clearViewCache()
        super.onDestroy()
    }
}
