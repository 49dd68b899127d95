package log

import debug.DebugLog

/**
 * The release log under the short name the receivers and workers use: d() adds a time-stamped
 * line to the ring buffer that goes with crash reports.
 */
object LOG {
    @JvmStatic
    fun d(message: String) {
        DebugLog.log(message)
    }
}
