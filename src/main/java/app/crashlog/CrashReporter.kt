package app.crashlog

import app.common.ReportFactory
import app.core2.CarSession
import app.log.ReleaseLogHolder
import app.navigation2.Placeholder
import app.scope.launchInScope
import app.support.ContextHolder
import android.content.Context
import android.net.Uri
import com.welrira.scribe.model.LogCategory
import com.welrira.scribe.model.events.CrashEvent
import app.report.CrashReport
import app.report.PendingReport
import app.report.ReportKey
import kotlinx.coroutines.CompletableDeferred
import app.util.ViewUtils
import java.io.BufferedWriter
import java.io.IOException
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.system.exitProcess

internal const val CRASH_URL = "https://crashlog.example/client_crash_logger/"
internal const val LATE_THRESHOLD_MILLIS = 120_000L

/**
 * Provides collecting and sending crash.
 */
class CrashReporter : Thread.UncaughtExceptionHandler {

    val userSource = AtomicReference<CarSession>()
    val locationSource = AtomicReference<ContextHolder>()
    val deviceSource = AtomicReference<Placeholder>()



    fun install(context: Context) {
        try {
            // compareAndSet makes install effective only once per process, even with concurrent
            // calls.
            if (Initializer.installed.compareAndSet(false, true)) {
                Initializer.sharedPreferences = context.getSharedPreferences("crashlog.storage", Context.MODE_PRIVATE)
                Initializer.scope.launchInScope {
                    PendingCrashUploader().run()
                }
                Thread.setDefaultUncaughtExceptionHandler(this)
                // Loads cached reports after the handler is set; the uploader coroutine launched
                // above reads the cache on the main dispatcher.
                Initializer.pendingCache.load(Initializer.sharedPreferences)
            }
        } catch (e: Exception) {
            Initializer.crashReporter
        }
    }



    companion object {


        fun buildReport(thread: Thread, e: Throwable): CrashReport {
            val report = CrashReport(Initializer.carSession.get(), Initializer.placeholder.get(), Initializer.contextHolder.get())
            report.fields[ReportKey.THREAD] = thread.getName()
            report.addThrowable(e)
            val releaseLog = ReleaseLogHolder.releaseLog.toString()
            report.fields[ReportKey.LAST_LOG] = releaseLog
            report.finish()
            return report
        }

        @Throws(IOException::class)
        fun postReport(report: CrashReport): Boolean {
            val connection = URL(CRASH_URL).openConnection() as HttpURLConnection
            connection.readTimeout = 60000
            connection.connectTimeout = 30000
            connection.requestMethod = "POST"
            connection.doOutput = true
            val builder = Uri.Builder()
            // Report entries are form-encoded as key=value pairs in the POST body, not the URL.
            for ((key, value) in report) {
                builder.appendQueryParameter(key, value)
            }
            val query = builder.build().encodedQuery
            connection.outputStream.use { os ->
                BufferedWriter(OutputStreamWriter(os, "UTF-8")).use { writer ->
                    writer.write(query)
                }
            }
            connection.connect()
            // Only HTTP 200 counts as delivered; other statuses return false, while network
            // failures throw IOException.
            return connection.responseCode == HttpURLConnection.HTTP_OK
        }


        fun resendStoredReport(report: PendingReport): Boolean {
            // Reports newer than two minutes are never sent here and return false.
            val isLate = report.timestamp < ViewUtils.current().millis - LATE_THRESHOLD_MILLIS
            if (isLate) {
                val crashReport = ReportFactory.create(report)
                try {
                    val success = AtomicBoolean()
                    // Posts on a separate thread and joins it, blocking the caller until the
                    // request ends; any exception becomes false.
                    val thread = Thread {
                        try {
                            success.set(postReport(crashReport))
                        } catch (e: Exception) {
                            success.set(false)
                        }
                    }
                    thread.start()
                    thread.join()
                    return success.get()
                } catch (e: Exception) {
                    Initializer.crashReporter
                    return false
                }
            }
            return false
        }

        fun notifyListeners(thread: Thread, e: Throwable) {
            val eventBus = Initializer.eventBus.get()
            eventBus?.post(CrashEvent(LogCategory.SYSTEM, "Exception in thread %s".format(thread), "Exception occurred", e))
            val listener = Initializer.crashListener.get()
            listener?.onCrash()
        }
    }

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        try {
            val report = CrashReporter.buildReport(thread, exception)
            val pendingReport = report.toStoredReport()

            val now = ViewUtils.current().millis
            val pendingCache = Initializer.pendingCache
            val storedReport = pendingCache.store(pendingReport, now)
            // Commits before attempting the send so the report survives if the process dies
            // mid-upload.
            pendingCache.commit(Initializer.sharedPreferences)

            // Sends synchronously before the process exits; a freshly stored report is normally
            // younger than LATE_THRESHOLD_MILLIS, so this usually returns false and the report
            // stays cached for the next start.
            if (CrashReporter.resendStoredReport(storedReport)) {
                // Listeners are notified only when the upload succeeded.
                pendingCache.remove(Initializer.sharedPreferences, storedReport, now)
                CrashReporter.notifyListeners(thread, exception)
            }
        } catch (ex: Exception) {
            Initializer.crashReporter
        }
        // Clears the handler before exiting so a throw during shutdown cannot re-enter this
        // method.
        Thread.setDefaultUncaughtExceptionHandler(null)
        // Runs on every path, including when building or storing the report failed.
        exitProcess(0)
    }

    fun sendTestDiagnosticReport(diagnosticReportMessage: String): CompletableDeferred<Boolean> {
        val report = CrashReport(userSource.get(), deviceSource.get(), locationSource.get())
        report.fields[ReportKey.IS_DIAGNOSTIC_REPORT] = true.toString()
        report.fields[ReportKey.MESSAGE] = diagnosticReportMessage
        report.finish()
        return sendReportAsync(report)
    }


    fun v1Test(diagnosticReportMessage: String){
        sendTestDiagnosticReport(diagnosticReportMessage).invokeOnCompletion { }
    }
    fun sendCurrentReport(): CompletableDeferred<Boolean> {
        val report = CrashReport(userSource.get(), deviceSource.get(), locationSource.get())
        report.finish()
        return sendReportAsync(report)
    }


    /**
     * Returns immediately; the deferred completes on a background thread with the POST result, or
     * false on any exception.
     */
    fun sendReportAsync(report: CrashReport): CompletableDeferred<Boolean> {
        var deferred = CompletableDeferred<Boolean>()

        try {
            val thread = Thread {
                try {
                    deferred.complete(postReport(report))
                } catch (e: Exception) {
                    deferred.complete(false)
                }
            }
            thread.start()
        } catch (e: Exception) {
            Initializer.crashReporter
            deferred.complete(false)
        }
        return deferred
    }
}
