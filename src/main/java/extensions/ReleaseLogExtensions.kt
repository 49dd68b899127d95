package extensions

import app.log.ReleaseLog

/**
 * Adds a time-stamped line to the release log, the ring buffer that goes with crash reports.
 */
fun ReleaseLog.logMessage(message: String) {
    log(message)
}
