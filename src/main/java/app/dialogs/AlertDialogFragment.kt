/*
 * Shows a plain alert whose message comes from the "arg.message" argument or a default string.
 * When the dialog goes away it asks the host activity to start a direct purchase. The host is cast
 * in onAttach, so this fragment can only be attached to a PaymentSupportedActivity.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import app.about.DismissListener
import app.dialog2.DialogClickHandler
import app.permission.PaymentSupportedActivity
import app.ui.StyledAlertBuilder
import app.ui.dialog.DialogCancelListener
import com.welrira.R

class AlertDialogFragment : BaseDialogFragment() {
    var listener: PaymentSupportedActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a PaymentSupportedActivity, or attaching throws ClassCastException.
        listener = context as PaymentSupportedActivity
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = StyledAlertBuilder.of(getContext())
        builder.setOnDismissListener(DismissListener(this, 1))
        val alertDialog = builder.setMessage(arguments.let {
                    if (it != null && it.containsKey("arg.message")) it.getString("arg.message")
                    else getString(R.string.dialog_default_alert_message)
                })
                .setOnCancelListener(DialogCancelListener(this, 5))
                .setPositiveButton(R.string.ok, DialogClickHandler(this, 29))
                .create()
        return alertDialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // This runs on every dismissal, whether through OK or by cancelling, so the purchase
        // starts in both cases.
        if (listener != null)
            (listener!! as PaymentSupportedActivity).startDirectPurchase()
    }
}
