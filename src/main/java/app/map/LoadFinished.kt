package app.map

/**
 * A loader finished: [value] is what it holds at the end, [completed] tells a run that ended by
 * itself (true) from one that was cancelled (false).
 */
class LoadFinished(val value: Any?, val completed: Boolean) : MapEvent()

/** The event of a finished load; see [LoadFinished]. */
fun MapEvent(value: Any?, completed: Boolean): MapEvent = LoadFinished(value, completed)
