/*
 * Shows a confirmation dialog that cannot be cancelled. Its message, positive label and optional
 * negative label come from the arguments. A missing positive label becomes OK. The negative button
 * is added only for a non-blank label.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.dialog3.ConfirmListener
import app.support.StringUtils
import app.ui.StyledAlertBuilder
import com.welrira.R

class ConfirmDialogFragment2 : BaseDialogFragment() {
    var listener: ConfirmListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The listener stays null when the host does not implement ConfirmListener.
        if (context is ConfirmListener)
            listener = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside touches don't close the dialog; keys are passed to the
        // DismissKeyListener set below.
        isCancelable = false

        val builder = StyledAlertBuilder.of(activity)
        builder.setMessage(arguments?.getString("message"))

        val positive = arguments?.let { bundle ->
            if (bundle.containsKey("positive")) bundle.getString(
                    "positive") else null
        } ?: getString(R.string.ok)
        builder.setPositiveButton(positive, ProgressClickListener(this, 0))
        val negative = arguments?.getString("negative")

        if (StringUtils.isNotBlank(negative))
            builder.setNegativeButton(negative, ProgressClickListener(this, 1))

        builder.setOnKeyListener(DismissKeyListener(this, 0))
        return builder.create()
    }
}
