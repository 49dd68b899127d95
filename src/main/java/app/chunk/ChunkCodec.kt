package app.chunk

import app.task.ResetTask

/**
 * Turns a loaded result into the value a loader holds (see app.task.ItemsLoader).
 */
object ChunkCodec {
    /** The decoder's value for the result, or the result itself when there is no decoder. */
    @JvmStatic
    fun merge(
        decoder: ((Any, ResetTask, Any?, Any?) -> Any?)?,
        result: Any,
        source: ResetTask,
        keys: Any?,
        options: Any?,
    ): Any? = if (decoder != null) decoder(result, source, keys, options) else result
}
