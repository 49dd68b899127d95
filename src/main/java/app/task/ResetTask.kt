package app.task

/**
 * One source an [ItemsLoader] tries in turn: [execute] loads its result, or gives null when this
 * source has nothing, so the loader moves on to the next one.
 */
fun interface ResetTask {
    suspend fun execute(): Any?
}
