/*
 * Shows a full-window confirmation dialog from an inflated layout, with OK and cancel buttons
 * wired to listeners holding this fragment; cancelling also finishes the host activity.
 */
package app.dialog4

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button



import app.dialogs.BaseDialogFragment
import pl.welrira.market.R

class ConfirmDialogFragment : BaseDialogFragment() {

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismiss()
        this.requireActivity().finish()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreate(savedInstanceState)

        val root = requireActivity().layoutInflater.inflate(2131558910, null)

        with(root) {
            with(findViewById<Button>(R.id.button_ok)) {
                // Same listener type for both buttons; code 0 marks OK and 1 marks cancel.
                setOnClickListener(CleanupClickListener(this@ConfirmDialogFragment, 0))
            }
            with(findViewById<Button>(R.id.button_cancel)) {
                setOnClickListener(CleanupClickListener(this@ConfirmDialogFragment, 1))
            }
        }

        val ndia = Dialog(requireContext())
        ndia.setContentView(root)

        ndia.window?.setBackgroundDrawable(ColorDrawable(ndia.context.getColor(2131100527)))
        // Zero dim plus match-parent layout makes the dialog fill the window instead of floating
        // over a dimmed screen.
        ndia.window?.setDimAmount(0f)
        ndia.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        ndia.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The let yields the insets controller, so the trailing setter asks for dark navigation
        // bar icons; it is skipped when the window is null.
        ndia.window?.let { window ->
            window.navigationBarColor = resources.getColor(2131099689, null)
            androidx.core.view.WindowInsetsControllerCompat(window, window.decorView)
        }?.isAppearanceLightNavigationBars = true
        return ndia
    }
}
