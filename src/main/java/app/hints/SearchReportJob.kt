/*
 * Sends a fixed-label test diagnostic report and suspends until it completes.
 */
package app.hints

import app.cache.scope.NcsScope
import app.crashlog.Initializer

class SearchReportJob {
    suspend fun NcsScope.run() =
        Initializer.manager.sendTestDiagnosticReport("RAPORT Z PASKA WYSZUKIWANIA").await()
}
