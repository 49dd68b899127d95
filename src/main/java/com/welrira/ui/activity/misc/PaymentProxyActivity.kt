/*
 * Forwards a payment token to the transfer screen and turns that screen's outcome into this
 * activity's own result. onCreate builds the request from the launching intent's token and sandbox
 * flag, then starts the transfer screen through deliverResult with request code 9216.
 * handleActivityResult matches that code and copies the pending service and the selected payment
 * option from the launching intent into the reply. It then sets a result code and finishes.
 */
package com.welrira.ui.activity.misc

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import compat.IntentExtras as HazeConfig
import pl.welrilin.p24lib.transfer.request.TrnRequestParams as TransferParams
import com.welrira.ui.activity.core.AppLog
import app.permission.ServiceBoundActivity
import result.ActivityResult
import app.support.ParcelableChunk
import com.welrira.services.context.ContextService
import pl.welrilin.p24lib.transfer.TransferActivity

/**
 * Sends a payment token to the Welrilin transfer screen and returns its outcome as this
 * activity's result, with the pending service and payment option attached.
 */
class PaymentProxyActivity : ServiceBoundActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        val token = TransferParams.create(
            intent.getStringExtra("extra.payment.token")
        )
        // Sandbox mode is the default when the caller passes no flag.
        token.setSandbox(intent.getBooleanExtra("extra.payment.is.sandbox", true))
        // 9216 must match the check in handleActivityResult, or the outcome is never forwarded.
        deliverResult(9216, TransferActivity.r1(applicationContext, token))
    }

    override fun handleActivityResult(
        contextService: ContextService,
        requestCode: Int,
        activityResult: ActivityResult
    ) {
        // Other request codes skip the forwarding and reach only the superclass.
        if (requestCode == 9216) {
            val result = Intent()
            // Both parcels come from this activity's own launching intent, so the caller gets back
            // exactly what it passed in.
            val pending = HazeConfig.getParcelableExtra(intent, "extra.payment.package", ParcelableChunk::class.java)
            result.putExtra("extra.pending.service", pending as Parcelable?)
            result.putExtra(
                "extra.selected.payment.option",
                HazeConfig.getParcelableExtra(intent, "extra.selected.payment.method", ParcelableChunk::class.java) as Parcelable?
            )
            val resCode: Int = activityResult.resultCode
            // -1 is Activity.RESULT_OK. The transfer result then picks RESULT_OK on success or 2
            // for a failed transaction, and any other code, such as 0 for a cancel, is passed
            // through unchanged.
            if (resCode == -1) {
                val transferResult = activityResult.data.getSerializableExtra("extraResultData") as pl.welrilin.p24lib.transfer.TransferResult
                if (transferResult.isSuccess) {
                    setResult(-1, result)
                } else {
                    AppLog.warn(transferResult.errorCode, "P24 transaction failed {}")
                    setResult(2, result)
                }
            } else {
                setResult(resCode, result)
            }
            finish()
        }
        super.handleActivityResult(contextService, requestCode, activityResult)
    }
}
