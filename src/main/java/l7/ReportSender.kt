package l7

import geo.FixedCoordinate

/** Sends the driver's answer to a warning shown while driving: still there, or gone. */
interface ReportSender {
    /**
     * Sends the answer for the report [reportId] at [position]; [confirmed] is true when the
     * warning is still there. [extra] is the report's own data passed back as received.
     */
    fun send(reportId: Long, confirmed: Boolean, position: FixedCoordinate, extra: Any?)
}
