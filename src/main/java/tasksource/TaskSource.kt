package tasksource

import taskutil.TaskResult

/** A unit of background work together with the [task] result it completes. */
open class TaskSource {
    /** Completed by the worker that runs this source. */
    @JvmField
    val task: TaskResult = TaskResult()
}
