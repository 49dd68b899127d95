package app.report

import java.util.TimerTask
import org.slf4j.LoggerFactory

/** Periodic crash-report check run by the "TimerCrashReporter" timer. */
class CrashReportTask : TimerTask() {
    override fun run() {
        LoggerFactory.getLogger(CrashReportTask::class.java).debug("crash report check")
    }
}
