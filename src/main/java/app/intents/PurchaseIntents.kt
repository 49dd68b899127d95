package app.intents

import android.content.Intent
import app.model.SmsServicePackage
import common.ChunkCodec

/**
 * The local broadcasts that end a purchase flow (ACTION_PURCHASE_FINISHED), built by
 * [ChunkCodec] for a success or a failure.
 */
object PurchaseIntents {
    /** The broadcast for a finished purchase of [servicePackage]. */
    @JvmStatic
    fun success(servicePackage: SmsServicePackage, message: String?, unknownSmsStatus: Boolean): Intent =
        ChunkCodec.successIntent(servicePackage, message, unknownSmsStatus)

    /** The broadcast for a failed purchase, with an optional message resource id or text. */
    @JvmStatic
    fun failure(servicePackage: SmsServicePackage, messageId: Int?, message: String?, defaultPaymentMethod: Boolean): Intent =
        ChunkCodec.failureIntent(servicePackage, messageId, message, defaultPaymentMethod)
}
