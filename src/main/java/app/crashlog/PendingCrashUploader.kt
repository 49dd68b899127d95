/*
 * Uploads crash reports saved by earlier runs and is started once by install. Entries are loaded
 * and removed on the main dispatcher, while each send waits on the deferred returned by
 * Initializer.manager. A failure on one entry is caught, so the loop goes on to the next.
 */
package app.crashlog

import app.crashreport.AggregatedCrashData
import app.util.ViewUtils
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PendingCrashUploader {
    suspend fun run() {
        val list: List<AggregatedCrashData>? = withContext(Dispatchers.Main) {
            Initializer.store.loadEntries(ViewUtils.current().millis)
        }

        if (list.isNullOrEmpty()) return

        for (pendingReport in list) {
            try {
                // Only reports older than two minutes are sent
                val deferred: Deferred<Boolean> = if (pendingReport.lastOccured < ViewUtils.current().millis - 120000) {
                    Initializer.manager.sendReportAsync(CrashReporter.fromStored(pendingReport))
                } else {
                    CompletableDeferred<Boolean>().apply { complete(false) }
                }

                // Awaiting each send keeps the uploads to one at a time, in the order the entries
                // were stored.
                deferred.await()

                withContext(Dispatchers.Main) {
                    Initializer.store.removeEntry(Initializer.preferences, pendingReport)
                }
            } catch (e: Exception) {
                Initializer.manager
            }
        }
    }
}
