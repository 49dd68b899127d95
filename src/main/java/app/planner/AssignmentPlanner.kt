package app.planner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.ConcurrentLinkedQueue

/** Plans queued assignments on its own scope; processing hands each one to the service's job executor. */
open class AssignmentPlanner : CoroutineScope {
    override val coroutineContext = SupervisorJob() + Dispatchers.Default

    @JvmField
    val assignments = ConcurrentLinkedQueue<Runnable>()

    /** Runs every queued assignment: on [jobExecutor] when it is an Executor, else directly. */
    suspend fun process(jobExecutor: Any?) {
        while (true) {
            val next = assignments.poll() ?: break
            if (jobExecutor is java.util.concurrent.Executor) jobExecutor.execute(next) else next.run()
        }
    }
}
