/*
 * Sends a test diagnostic report through the crash-log manager, suspends until it completes and
 * returns its result.
 */
package app.lifecycle2

import app.crashlog.Initializer
import kotlinx.coroutines.CoroutineScope

internal class ReportWorkerTask : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val report = Initializer.manager.sendTestDiagnosticReport("RAPORT Z WORKERA")
        return report.await()
    }
}
