package app.scribe

/** Logs scribe (analytics) events. */
interface ScribeLogger {
    fun log(event: Any?)
}
