/*
 * Shows a link-error dialog with a linkified message, a positive button and a cancel button. The
 * caller's answer goes through onResult, and closeWorkflow makes sure it is delivered at most
 * once. If no answer has been sent when the dialog goes away, the caller receives false.
 */
package app.dialogs

import android.app.Dialog
import android.os.Bundle
import app.dialog2.DialogClickHandler
import app.permission.HideRunnable
import app.ui.StyledAlertBuilder
import app.ui.dialog.DialogButtonListener
import com.welrira.R
import com.welrira.view.LinkifiedTextView

class LinkDialogFragment : BaseDialogFragment() {
    /** Receives the user's answer once: true from the positive button, false when dismissed otherwise. */
    var onResult: ((Boolean) -> Unit)? = null

    /** Ends the link flow with the given answer; later calls are ignored. */
    fun closeWorkflow(accepted: Boolean) {
        // Clearing the callback before calling it turns later calls into no-ops, so a false from
        // dismissal after an earlier true is dropped.
        val callback = onResult ?: return
        onResult = null
        callback(accepted)
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        // The result is reported before the base class finishes dismissing.
        closeWorkflow(false)
        super.onDismiss(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = StyledAlertBuilder.of(activity)
        val inflater = requireActivity().layoutInflater
        val view = inflater.inflate(R.layout.fragment_dialog_link, null)
        builder.setView(view)
        builder.setTitle(R.string.dialog_googleDownload_linkError_header)
        val tagView = view!!.findViewById<LinkifiedTextView>(R.id.link_error_text)!!
        tagView.text = requireActivity().resources.getString(R.string.dialog_googleDownload_linkError_tag)
        tagView.setLinkAction(HideRunnable(this, 8), R.string.dialog_googleDownload_linkError_link)
        builder.setPositiveButton(R.string.dialog_googleDownload_linkError_positive, DialogClickHandler(this, 25))
        builder.setNegativeButton(R.string.cancel, DialogButtonListener(10))
        return builder.create()
    }
}
