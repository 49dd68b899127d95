package app.core2

import app.holder.ServiceHolder

/** Runs each startup module's refresh in order, over a copy of the array (as StartupTaskRunner does). */
fun StartupTaskRunner(holder: ServiceHolder, vararg modules: Refreshable) {
    for (task in modules.copyOf()) task.refresh()
}
