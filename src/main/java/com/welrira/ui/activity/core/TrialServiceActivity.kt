/*
 * Runs a trial-offer step before registering an SMS service. It reads a trial package and a
 * service package from the launching intent, and asks the user to confirm when the trial has a
 * message; otherwise it registers at once. Registration sends an SMS request and then calls the
 * registration controller. The outcome comes back through the base class hooks onServiceRegistered
 * and handleResult, which either complete the service or show an error dialog that closes the
 * activity. The companion start method packs both extras that onCreate reads.
 */
package com.welrira.ui.activity.core

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import com.welrira.services.context.ContextService
import com.welrira.utils.DataChunkParcelable
import com.welrira.utils.Strings
import app.model.SmsServicePackage as ServiceInfo
import model.TrialPackage
import org.koin.android.ext.android.inject
import pl.welrira.market.R
import registration.RegistrationController
import sms.SmsRequestType
import base.core.widget.AlertDialogBuilder
import views.MessageViewFactory

class TrialServiceActivity : BaseServiceActivity() {
    /**
     * Tells the base activity which details screen class to use.
     */
    override fun getDetailsActivityClass() = RegistrationServiceDetailsActivity::class.java

    private val registrationController by inject<RegistrationController>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Yields null when the extra is absent, and the !! below then throws, so this screen must
        // be launched through start(), which always adds it.
        val trialPackage = DataChunkParcelable.fromIntent(intent, KEY_TRIAL_PACKAGE)?.let { TrialPackage(it.getChunk()) }
        val smsServicePackage = ServiceInfo.fromChunk(DataChunkParcelable.fromIntent(intent, KEY_SMS_SERVICE_PACKAGE))

        showTrialDialog(trialPackage!!, smsServicePackage)
    }

    private fun showTrialDialog(
        trialPackage: TrialPackage,
        smsServicePackage: ServiceInfo
    ) {
        // A non-blank message means the user must accept the trial first. A blank or absent
        // message skips the dialog and registers directly.
        val message = trialPackage.message
        if (Strings.isNotBlank(message)) {
            AlertDialogBuilder(this)
                .setMessage(message)
                .setPositiveButton(
                    R.string.yes,
                    dismissAndRegister(smsServicePackage)
                )
                .setNegativeButton(
                    R.string.no,
                    ::dismissAndFinishOk
                )
                .setCancelable(false)
                .show()
        } else {
            // The SMS request comes before the controller call, the same order as in the confirm
            // listener.
            requestSms(smsServicePackage, SmsRequestType.REGISTRATION)
            registrationController.register(smsServicePackage.name)
        }
    }

    /**
     * Captures the package so that the positive button registers exactly that package after
     * closing the dialog.
     */
    private fun dismissAndRegister(smsServicePackage: ServiceInfo): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { di, _ ->
            di.dismiss()

            requestSms(smsServicePackage, SmsRequestType.REGISTRATION)
            registrationController.register(smsServicePackage.name)
        }
    }

    /**
     * Used by the error dialog's OK button: it closes the dialog, then the activity.
     */
    private fun dismissAndFinishCancel(di: DialogInterface, @Suppress("UNUSED_PARAMETER") i: Int) {
        di.dismiss()
        finish()
    }

    /**
     * Used for the trial's "no" answer, so declining ends the screen without registering.
     */
    private fun dismissAndFinishOk(di: DialogInterface, @Suppress("UNUSED_PARAMETER") i: Int) {
        di.dismiss()
        finish()
    }

    override val isBackAllowed
        get() = true

    /**
     * A successful registration goes straight to completeService with a null message id and true.
     */
    override fun onServiceRegistered(servicePackage: ServiceInfo?, message: String?, unknownSmsStatus: Boolean) {
        completeService(servicePackage, null, true, message, unknownSmsStatus)
    }

    override fun handleResult(
        succeeded: Boolean,
        servicePackage: ServiceInfo?,
        messageId: Int?,
        message: String?,
        unknownSmsStatus: Boolean
    ) {
        // On success this calls the base class's onServiceRegistered through super, so this
        // class's own override and its completeService call are not used on this path.
        if (succeeded) {
            super.onServiceRegistered(
                servicePackage = servicePackage,
                message = message,
                unknownSmsStatus = unknownSmsStatus
            )
        } else {
            // messageId is passed as null, so the dialog shows message or, if that is null, the
            // generic unexpected-error text.
            showMessage(
                servicePackage = servicePackage,
                messageId = null,
                message = message,
                isDefaultPaymentMethod = false,
            )
        }
    }

    override fun showMessage(
        servicePackage: ServiceInfo?,
        messageId: Int?,
        message: String?,
        isDefaultPaymentMethod: Boolean
    ) {
        // Priority is message, then messageId's string, then unexpected_error. For example,
        // message = null and messageId = null shows R.string.unexpected_error.
        val messageToShow = message ?: resources.getString(
            messageId ?: R.string.unexpected_error
        )

        AlertDialogBuilder(this)
            .setTitle(R.string.information)
            .setView(
                MessageViewFactory.create(
                    context = this,
                    alert = messageToShow,
                    notice = null,
                )
            )
            .setPositiveButton(R.string.ok, ::dismissAndFinishCancel)
            .setCancelable(false)
            .show()
    }

    override fun onActivityResultPostService(
        contextService: ContextService,
        requestCode: Int,
        activityResult: ActivityResult,
    ) {
        super.onActivityResultPostService(contextService, requestCode, activityResult)

        // After the base handling, a cancelled result from a follow-up screen closes this one too.
        if (activityResult.resultCode == Activity.RESULT_CANCELED) {
            finish()
        }
    }

    companion object {
        /**
         * Private keys, so the extras are written only through start().
         */
        private const val KEY_TRIAL_PACKAGE = "extra.trial_package"
        private const val KEY_SMS_SERVICE_PACKAGE = "extra.sms_service_package"

        /**
         * Lets Java callers invoke TrialServiceActivity.start without the companion.
         */
        @JvmStatic
        fun start(activity: Activity, trialPackage: TrialPackage, smsServicePackage: ServiceInfo) {
            val intent = Intent(activity, TrialServiceActivity::class.java)
            intent.putExtra(KEY_TRIAL_PACKAGE, DataChunkParcelable.of(trialPackage))
            intent.putExtra(KEY_SMS_SERVICE_PACKAGE, DataChunkParcelable.of(smsServicePackage))
            activity.startActivity(intent)
        }
    }
}
