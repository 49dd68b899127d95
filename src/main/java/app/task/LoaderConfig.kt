package app.task

/**
 * How an [ItemsLoader] turns the first result it gets into its value: [decoder] receives the
 * result, the source that gave it, [keys] and [options]; without a decoder the result itself is
 * the value.
 */
class LoaderConfig(
    val decoder: ((result: Any, source: ResetTask, keys: Any?, options: Any?) -> Any?)? = null,
    val keys: Any? = null,
    val options: Any? = null,
)
