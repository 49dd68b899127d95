/*
 * Shows a non-cancellable permission explanation dialog whose text and buttons all come from
 * fragment arguments. onAttach keeps the host as listener when it is a ServiceBoundActivity.
 * onCreateDialog builds the dialog and wires each button to a click handler that carries the
 * permission and a button code.
 */
package app.permission

import app.ui.StyledAlertBuilder
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialogs.BaseDialogFragment
import app.dialog3.PermissionChecker
import app.settings.handlers.DialogClickHandler
import app.ui4.UiHelper

open class PermissionRationaleDialog : BaseDialogFragment() {

    companion object {
        /**
         * Shared by all instances. It is used only to decide whether the message is rendered as
         * HTML.
         */
        val htmlDetector: PermissionChecker = PermissionChecker()
    }

    var listener: ServiceBoundActivity? = null

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ServiceBoundActivity) {
            // Any other host leaves listener null.
            this.listener = context
        }
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The permission argument is required, and a missing one throws here.
        val permission = requireArguments().getString("extra.permission")!!
        val isAlternative = requireArguments().getBoolean("extra.forced_alternative_version")
        val builder = StyledAlertBuilder.create(this.activity)
        builder.setCancelable(false)
        
        builder.setTitle(requireArguments().getString("extra.title"))
        
        val messageText = requireArguments().getString("extra.message")
        // The message form is chosen in this order: a clickable text view when the link flag is
        // set, HTML for location permissions, otherwise plain text.
        if (requireArguments().getBoolean("extra.link_field_message")) {
            builder.setView(UiHelper.inflateTextViewWithClick(this.activity, messageText, null))
        } else if (PermissionRationaleDialog.Companion.htmlDetector.isLocationPermission(permission)) {
            builder.setMessage(Html.fromHtml(messageText, 0))
        } else {
            builder.setMessage(messageText)
        }

        val positiveBtn = requireArguments().getString("extra.positive_button")
        if (positiveBtn != null) {
            // Button codes are 1 for positive, 0 for negative and 2 for neutral.
            builder.setPositiveButton(positiveBtn, DialogClickHandler(this, permission, isAlternative, 1))
        }

        val negativeBtn = requireArguments().getString("extra.negative_button")
        if (negativeBtn != null) {
            builder.setNegativeButton(negativeBtn, ConfirmDialogListener(this, permission, 0))
        }

        val isNeutralPositive = requireArguments().getBoolean("extra.neutral_as_positive")
        val neutralBtn = requireArguments().getString("extra.neutral_button")
        if (neutralBtn != null) {
            // With the neutral-as-positive flag, the neutral label goes into the positive slot
            // with code 1. It is set after any positive button above.
            if (isNeutralPositive) {
                builder.setPositiveButton(neutralBtn, ConfirmDialogListener(this, permission, 1))
            } else {
                builder.setNeutralButton(neutralBtn, ConfirmDialogListener(this, permission, 2))
            }
        }

        return builder.create()
    }

    final override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Disabling cancel on the fragment as well keeps back presses and outside touches from
        // dismissing the dialog.
        setCancelable(false)
        return super.onCreateView(inflater, parent, savedInstanceState)
    }
}
