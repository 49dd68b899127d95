package app.dialog4

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button

import app.views.t0_2
import app.views.u0_2
import app.views.v0_2

import eg.d_2

import app.dialogs.BaseDialogFragment
import pl.welrira.market.R

class ConfirmDialogFragment : BaseDialogFragment() {

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismiss()
        // Cancelling also finishes the host activity, so backing out of the dialog leaves the
        // screen.
        this.requireActivity().finish()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreate(savedInstanceState)

        val root = requireActivity().layoutInflater.inflate(2131558910, null)

        with(root) {
            with(findViewById<Button>(R.id.button_ok)) {
                // Both buttons share one listener class; the second argument, 0 for OK and 1 for
                // Cancel, tells them apart.
                setOnClickListener(CleanupClickListener(this@ConfirmDialogFragment, 0))
            }
            with(findViewById<Button>(R.id.button_cancel)) {
                setOnClickListener(CleanupClickListener(this@ConfirmDialogFragment, 1))
            }
        }

        val ndia = Dialog(requireContext())
        ndia.setContentView(root)

        // The window setup matches the flags dialog: a full-screen colored background with no dim.
        ndia.window?.setBackgroundDrawable(ColorDrawable(ndia.context.getColor(2131100527)))
        ndia.window?.setDimAmount(0f)
        ndia.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // This flag is needed for the navigation bar color set next to take effect.
        ndia.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        ndia.window?.let { window ->
            window.navigationBarColor = resources.getColor(2131099689, null)
            val decorViewHelper = d_2(window.decorView)
            // The inset helper is chosen by API level: 35 and above, 30 to 34, and below 30.
            if (Build.VERSION.SDK_INT >= 35) v0_2(window, decorViewHelper)
            else if (Build.VERSION.SDK_INT >= 30) u0_2(window, decorViewHelper)
            else t0_2(window, decorViewHelper)
        }?.a0(true)
        return ndia
    }
}
