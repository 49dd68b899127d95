/*
 * Shows an alert dialog whose body is the variant-selection layout when the "arg.variant" argument
 * names a known route, and an error layout otherwise. onAttach captures a hosting ConfirmListener
 * before onCreateDialog wires retry to onConfirm and cancel to dismiss.
 */
package app.dialog3

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import app.dialogs.BaseDialogFragment
import app.ui.StyledAlertBuilder
import app.navigation2.RouteSettings
import pl.welrira.market.R

class VariantDialogFragment : BaseDialogFragment() {
    private var listener: ConfirmListener? = null

    /** The listener confirm clicks go to: the hosting context when it implements ConfirmListener. */
    fun confirmListener(): ConfirmListener? = listener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ConfirmListener) {
            listener = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = StyledAlertBuilder.of(activity)
        // A missing arguments bundle or key gives null, which findByName receives as is.
        val variantArg = arguments?.getString("arg.variant")
        val route = RouteSettings.findByName(variantArg)

        val dialogView = if (route != null) {
            val typeRes = route.kind
            requireActivity().layoutInflater.inflate(R.layout.view_variant_selection, null)
        } else {
            requireActivity().layoutInflater.inflate(R.layout.error_dialog_items, null)
        }

        builder.setView(dialogView)

        // Both layouts must contain this id and the cancel id, since !! throws when findViewById
        // finds none; with no listener the click does nothing.
        dialogView.findViewById<View>(R.id.button_error_retry)!!.setOnClickListener { view ->
            listener?.onConfirm()
        }
        dialogView.findViewById<View>(R.id.button_dialog_cancel)!!.setOnClickListener { view ->
            dismiss()
        }

        val dialog = builder.create()
        val window = dialog.window
        // A transparent window background leaves only the layout's own shape visible.
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }
}
