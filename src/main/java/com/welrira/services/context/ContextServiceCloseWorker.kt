/*
 * Runs as a WorkManager job that reads a start id from its input data and sends it, under the same
 * extra key, in a local broadcast built from ServiceAction.KILL_ALL.
 */
package com.welrira.services.context

import app.core2.ServiceAction
import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkerParameters
import com.welrira.applifecycle.NeWorker
import java.util.concurrent.TimeUnit
import log.LOG

class ContextServiceCloseWorker(context: Context, workerParams: WorkerParameters) :
    NeWorker(
        context,
        workerParams
    ) {

    override fun doWork(): Result {
        // When the input data has no start id, -1 is used and is still forwarded in the broadcast.
        val startId = inputData.getInt("extra.perform_service_close_for_start_id", -1)
        LOG.d("CSCW oWI $startId")
        LocalBroadcastManager.getInstance(applicationContext).
        sendBroadcast(ServiceAction.KILL_ALL.createIntent().apply {
           putExtra("extra.perform_service_close_for_start_id", startId)
        })

        // The job reports success whether or not any receiver handles the broadcast.
        return Result.success()
    }


    companion object {

        @JvmField
        val timeUnit = TimeUnit.SECONDS

    }


}
