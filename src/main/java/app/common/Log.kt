package app.common

/** Writes one line to the shared release log (util.DebugLog). */
fun log(message: String) {
    util.DebugLog.log(message)
}
