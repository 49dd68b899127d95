/*
 * Installs a process-wide uncaught-exception handler that turns a crash into a report, saves it in
 * shared preferences, tries to upload it and then ends the process. install does one-time setup
 * guarded by an atomic flag: it opens the preferences, starts a background upload of stored
 * reports and loads the store. Reports go out as a form-encoded HTTP POST from a separate thread.
 * The crash path waits for that result, while diagnostic and current-state reports return a
 * deferred that completes with whether the server answered 200. Stored entries are resent only
 * when their last occurrence is older than the two-minute threshold.
 */
package app.crashlog

import app.core2.CarSession
import app.log.ReleaseLogHolder
import app.navigation2.Placeholder
import app.support.ContextHolder
import android.content.Context
import android.net.Uri
import com.welrira.scribe.model.LogCategory
import com.welrira.scribe.model.events.CrashEvent
import app.crashreport.AggregatedCrashData
import app.crashreport.CrashField
import app.crashreport.CrashReportFields
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import app.util.ViewUtils
import java.io.BufferedWriter
import java.io.IOException
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.system.exitProcess

/**
 * Endpoint that postReport sends every report to.
 */
internal const val CRASH_URL = "https://crashlog.example/client_crash_logger/"
/**
 * A stored report's last occurrence must be older than this many milliseconds before
 * resendStoredReport sends it; with now at 500000, an entry last seen at 379999 is sent and one at
 * 380000 is not.
 */
internal const val LATE_THRESHOLD_MILLIS = 120_000L

/**
 * Provides collecting and sending crash.
 */
class CrashReporter : Thread.UncaughtExceptionHandler {

    /**
     * Session, context and placeholder passed to reports built by sendTestDiagnosticReport and
     * sendCurrentReport; crash reports from buildReport read Initializer's references instead.
     * Each is null until something sets it.
     */
    val userSource = AtomicReference<CarSession>()
    val locationSource = AtomicReference<ContextHolder>()
    val deviceSource = AtomicReference<Placeholder>()



    fun install(context: Context) {
        try {
            // compareAndSet makes the setup run once, even if install is called again or from
            // several threads.
            if (Initializer.started.compareAndSet(false, true)) {
                // Assigned before the uploader is launched, because the uploader reads
                // Initializer.preferences when it removes entries.
                Initializer.preferences = context.getSharedPreferences("crashlog.storage", Context.MODE_PRIVATE)
                Initializer.scope.launch {
                    PendingCrashUploader().run()
                }
                Thread.setDefaultUncaughtExceptionHandler(this)
                Initializer.store.load(Initializer.preferences)
            }
        } catch (e: Exception) {
            Initializer.manager
        }
    }



    companion object {

        /** A report carrying the fields of a stored one, with its count as the COUNT field. */
        @JvmStatic
        fun fromStored(stored: AggregatedCrashData): CrashReportFields {
            val data = stored.crashData
            val report = CrashReportFields(null, null, null)
            // The cast relies on the fields map being mutable at runtime so the stored values can
            // be written back into it.
            val fields = report.fields as MutableMap<CrashField, String?>
            fields[CrashField.THREAD] = data.thread
            fields[CrashField.MESSAGE] = data.message
            fields[CrashField.STACKTRACE] = data.stacktrace
            fields[CrashField.TIME] = data.time
            fields[CrashField.REVISION] = data.revision
            fields[CrashField.BRAND] = data.brand
            fields[CrashField.DEV_BRAND] = data.devBrand
            fields[CrashField.DEV_MODEL] = data.devModel
            fields[CrashField.IDENTIFIER] = data.identifier
            fields[CrashField.PLATFORM_INFO] = data.platformInfo
            fields[CrashField.ANDROID_AUTO_VERSION] = data.androidAutoVersion
            fields[CrashField.JOB_NAME] = data.jobName
            fields[CrashField.LAST_LOG] = data.lastLog
            fields[CrashField.IS_DIAGNOSTIC_REPORT] = data.isDiagnosticReport
            fields[CrashField.COUNT] = stored.count.toString()
            return report
        }

        /**
         * The stored form of report, occurred at nowMillis; reports with the same stack trace are
         * counted into one stored entry.
         */
        @JvmStatic
        fun toStoredReport(report: CrashReportFields, nowMillis: Long): AggregatedCrashData {
            val data = report.build()
            return AggregatedCrashData(data.stacktrace, data, nowMillis)
        }


        fun buildReport(thread: Thread, e: Throwable): CrashReportFields {
            // Session, device state and report info come from Initializer's references, because
            // this companion function has no access to an instance's sources.
            val report = CrashReportFields(Initializer.carSession.get(), Initializer.deviceState.get(), Initializer.reportInfo.get())
            report.fields[CrashField.THREAD] = thread.getName()
            report.fillFromThrowable(e)
            // Attaches the release log as it stands at crash time as LAST_LOG.
            val releaseLog = ReleaseLogHolder.releaseLog.toString()
            report.fields[CrashField.LAST_LOG] = releaseLog
            report.fillDefaults()
            return report
        }

        @Throws(IOException::class)
        fun postReport(report: CrashReportFields): Boolean {
            val connection = URL(CRASH_URL).openConnection() as HttpURLConnection
            connection.readTimeout = 60000
            connection.connectTimeout = 30000
            connection.requestMethod = "POST"
            connection.doOutput = true
            val builder = Uri.Builder()
            // Each report entry becomes one query parameter; keys must be strings and values
            // strings or null, or the casts throw.
            for (entry in report) {
                val (key, value) = entry as Pair<*, *>
                builder.appendQueryParameter(key as String, value as String?)
            }
            // The encoded query string is the request body, written as UTF-8.
            val query = builder.build().encodedQuery
            connection.outputStream.use { os ->
                BufferedWriter(OutputStreamWriter(os, "UTF-8")).use { writer ->
                    writer.write(query)
                }
            }
            connection.connect()
            // Only HTTP 200 counts as success; other status codes return false and I/O failures
            // throw IOException to the caller.
            return connection.responseCode == HttpURLConnection.HTTP_OK
        }


        @JvmStatic
        fun resendStoredReport(report: AggregatedCrashData): Boolean {
            val isLate = report.lastOccured < ViewUtils.current().millis - LATE_THRESHOLD_MILLIS
            if (isLate) {
                val crashReport = fromStored(report)
                try {
                    val success = AtomicBoolean()
                    // The post runs on its own thread and join blocks until it finishes, so the
                    // caller gets the result synchronously; an exception inside the thread is
                    // recorded as false.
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
                    Initializer.manager
                    return false
                }
            }
            return false
        }

        fun notifyListeners(thread: Thread, e: Throwable) {
            val eventBus = Initializer.apiService.get()
            // Posted only if an event bus has been set; the listener likewise runs only when it is
            // non-null.
            eventBus?.post(CrashEvent(LogCategory.SYSTEM, "Exception in thread %s".format(thread), "Exception occurred", e))
            val listener = Initializer.eventRecorder.get()
            listener?.run()
        }
    }

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        try {
            val report = CrashReporter.buildReport(thread, exception)
            val now = ViewUtils.current().millis
            val pendingReport = toStoredReport(report, now)

            val pendingCache = Initializer.store
            // Written before attempting the send so the report survives if the process dies
            // mid-upload.
            val storedReport = pendingCache.saveEntry(Initializer.preferences, pendingReport, now)

            // After a successful upload the stored copy is removed and listeners are notified;
            // otherwise the entry stays in preferences for PendingCrashUploader on a later
            // install.
            if (CrashReporter.resendStoredReport(storedReport)) {
                pendingCache.removeEntry(Initializer.preferences, storedReport)
                CrashReporter.notifyListeners(thread, exception)
            }
        } catch (ex: Exception) {
            Initializer.manager
        }
        // Runs whether or not reporting succeeded; the process then ends with status 0.
        Thread.setDefaultUncaughtExceptionHandler(null)
        exitProcess(0)
    }

    fun sendTestDiagnosticReport(diagnosticReportMessage: String): CompletableDeferred<Boolean> {
        val report = CrashReportFields(userSource.get(), locationSource.get(), deviceSource.get())
        // Marks the report as diagnostic, storing the value as the string "true".
        report.fields[CrashField.IS_DIAGNOSTIC_REPORT] = true.toString()
        report.fields[CrashField.MESSAGE] = diagnosticReportMessage
        report.fillDefaults()
        return sendReportAsync(report)
    }


    fun v1Test(diagnosticReportMessage: String){
        sendTestDiagnosticReport(diagnosticReportMessage).invokeOnCompletion { }
    }
    fun sendCurrentReport(): CompletableDeferred<Boolean> {
        val report = CrashReportFields(userSource.get(), locationSource.get(), deviceSource.get())
        // No throwable is involved, so only the three sources and the defaults fill the report.
        report.fillDefaults()
        return sendReportAsync(report)
    }


    fun sendReportAsync(report: CrashReportFields): CompletableDeferred<Boolean> {
        // Completed once: with the post result on the worker thread, or with false if the post
        // throws or the thread cannot be started.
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
            Initializer.manager
            deferred.complete(false)
        }
        return deferred
    }
}
