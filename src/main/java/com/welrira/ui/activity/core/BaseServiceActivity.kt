package com.welrira.ui.activity.core

import app.billing.PurchaseMode
import app.model.SmsServicePackage
import app.permission.PaymentSupportedActivity
import com.welrira.services.context.ContextService
import sms.SmsRequestType

/**
 * Base of the screens that register or buy one SMS service package (the trial screen): starts the
 * purchase flow for a package and routes its outcome to [handleResult], [onServiceRegistered] and
 * [showMessage]. The payment checks of PaymentSupportedActivity stay in charge of the outcome.
 */
abstract class BaseServiceActivity : PaymentSupportedActivity() {

    /** Whether the back key may leave this screen. */
    open val isBackAllowed: Boolean
        get() = false

    override fun onBackPressed() {
        if (isBackAllowed) {
            super.onBackPressed()
        }
    }

    /** Starts the purchase flow of [servicePackage] in the mode named by [type]. */
    fun requestSms(servicePackage: SmsServicePackage, type: SmsRequestType) {
        startPurchase(servicePackage, PurchaseMode.valueOf(type.name))
    }

    /** The service was registered: shows the result message, then completes the purchase. */
    open fun onServiceRegistered(servicePackage: SmsServicePackage?, message: String?, unknownSmsStatus: Boolean) {
        showPurchaseResult(servicePackage, message, unknownSmsStatus, true)
    }

    /** Hands an outcome to [handleResult]; [succeeded] tells success from failure. */
    fun completeService(
        servicePackage: SmsServicePackage?,
        messageId: Int?,
        succeeded: Boolean,
        message: String?,
        unknownSmsStatus: Boolean
    ) {
        handleResult(succeeded, servicePackage, messageId, message, unknownSmsStatus)
    }

    /** Reacts to the outcome of a registration or purchase. */
    abstract fun handleResult(
        succeeded: Boolean,
        servicePackage: SmsServicePackage?,
        messageId: Int?,
        message: String?,
        unknownSmsStatus: Boolean
    )

    /** Shows a failure: the text, else the resource [messageId]. */
    open fun showMessage(
        servicePackage: SmsServicePackage?,
        messageId: Int?,
        message: String?,
        isDefaultPaymentMethod: Boolean
    ) {
        showPaymentFailure(servicePackage, messageId, message, isDefaultPaymentMethod)
    }

    override fun showServiceDialog(
        servicePackageId: SmsServicePackage?,
        messageId: Int?,
        message: String?,
        isDefaultPaymentMethodUsed: Boolean,
        previousPaymentUnknownStatus: Boolean
    ) {
        completeService(servicePackageId, messageId, false, message, previousPaymentUnknownStatus)
    }

    override fun showSuccessDialog(servicePackageId: SmsServicePackage?, message: String?, unknownStatus: Boolean) {
        completeService(servicePackageId, null, true, message, unknownStatus)
    }

    /** A result of a screen launched from here, after the service was bound. */
    open fun onActivityResultPostService(
        contextService: ContextService,
        requestCode: Int,
        activityResult: androidx.activity.result.ActivityResult,
    ) {
        handleActivityResult(contextService, requestCode, result.ActivityResult(activityResult.resultCode, activityResult.data))
    }
}
