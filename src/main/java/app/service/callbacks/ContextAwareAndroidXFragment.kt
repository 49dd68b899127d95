/*
 * Fragment base that ties a ContextTag helper to attach and detach and runs the action the helper
 * holds when the fragment starts.
 */
package app.service.callbacks

import android.content.Context

import androidx.fragment.app.Fragment

import app.util.ContextTag
import com.welrira.services.context.ContextService

abstract class ContextAwareAndroidXFragment : Fragment(), ServiceStateListener {

    val lifecycleHelper = ContextTag(this)

    override fun onStateChanged(contextAvailable: Boolean, contextService: ContextService, screenOff: Boolean) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        lifecycleHelper.attachContext(context)
    }

    override fun onDetach() {
        // The helper is detached before super.onDetach, mirroring onAttach, where it attaches
        // after super.
        lifecycleHelper.detachContext()

        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        // Run the action queued while the fragment was not started, then clear it.
        val pending = lifecycleHelper.third as Function0<*>?
        if (pending != null) {
            pending.invoke()
            // Cleared only after the call returns, so a throwing action stays set and runs again
            // on the next start.
            lifecycleHelper.third = null
        }
    }
}
