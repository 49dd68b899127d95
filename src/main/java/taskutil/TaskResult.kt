package taskutil

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * The writable side of a Play Services [Task]: a background job completes it once with
 * [setResult] or [setException]; [task] is what callers listen on.
 */
class TaskResult {
    private val source = TaskCompletionSource<Any?>()

    /** The task completed by this result. */
    val task: Task<Any?>
        get() = source.task

    /** Completes the task successfully with [value]. */
    fun setResult(value: Any?) {
        source.setResult(value)
    }

    /** Completes the task with the failure [error]. */
    fun setException(error: Exception) {
        source.setException(error)
    }
}
