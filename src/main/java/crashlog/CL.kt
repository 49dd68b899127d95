package crashlog

import debug.DebugLog

/**
 * The crash log: i() adds an informational line to the release log, the ring buffer that is sent
 * with crash reports.
 */
object CL {
    @JvmStatic
    fun i(message: String) {
        DebugLog.log(message)
    }
}
