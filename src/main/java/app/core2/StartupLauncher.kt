package app.core2

import app.holder.ServiceHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Starts the service's start-up: runs [startupCoroutine] for the service on the main thread
 * (its module refreshes go to the IO dispatcher inside). Returns at once; the coroutine flips
 * the service's flags and sends SERVICE_INITIALIZED when it is done.
 */
object StartupLauncher {
    @JvmStatic
    fun launch(service: NaviServiceBase, modules: Array<Refreshable>): Job =
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            ServiceHolder(service).startupCoroutine(modules)
        }
}
