package common

import util.DebugLog

/** The debug log the Android Auto screens write their lifecycle lines to. */
object AnalyticsLog {
    /** Writes lines to the shared release log (util.DebugLog). */
    class Logger {
        fun log(message: String) {
            DebugLog.log(message)
        }
    }

    @JvmField
    val logger = Logger()
}
