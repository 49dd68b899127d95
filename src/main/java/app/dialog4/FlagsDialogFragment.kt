/*
 * Builds a full-window dialog that lists flag entries as checkable rows, each with a help button,
 * plus OK and cancel buttons. The entry list is rebuilt in onCreateDialog. Each entry's granted
 * state is restored from and saved to a boolean array keyed by list position, so entries must be
 * built in the same order between save and restore. Help clicks from every row go to one shared
 * dispatcher, while OK and cancel go to separate holders of this fragment. Cancelling the dialog
 * also finishes the host activity.
 */
package app.dialog4

import app.stats.ClickHandler2

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.LinearLayout

import com.welrira.view.NaviTextView


import app.ui.RelativeLayoutView

import app.lannetra.ClickDispatcher

import app.map.startup.CallbackDispatcher


import app.dialogs.BaseDialogFragment
import pl.welrira.market.R

open class FlagsDialogFragment : BaseDialogFragment() {
    /**
     * Entries in display order; each entry's index is also its slot in the saved boolean array and
     * its checkbox tag.
     */
    lateinit var items: Array<PermissionEntry>

    final override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismiss()
        activity!!.finish()
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreate(savedInstanceState)
        val inflater: LayoutInflater

        // Values are distinct single bits (1, 2, 64, 8, 32, 16, 128), listed in display order
        // rather than numeric order.
        items = mutableListOf(
                PermissionEntry(
                        1,
                        getString(2131952714)
                ),
                PermissionEntry(
                        2,
                        getString(2131953333)
                ),
                PermissionEntry(
                    64,
                    getString(2131953403)
                ),
                PermissionEntry(
                    8,
                    getString(2131953334)
                ),
                PermissionEntry(
                    32,
                    getString(2131952918)
                ),
                PermissionEntry(
                    16,
                    getString(2131953551)
                ),
                PermissionEntry(
                    128,
                    getString(2131952758)
                ),
        ).apply {
            // The entry for 4 is appended last and only when the argument is true, so the list has
            // 7 or 8 entries; a missing arguments bundle throws.
            if (arguments!!.getBoolean("has_received")) {
                add(
                    PermissionEntry(
                            4,
                            getString(2131952581)
                    )
                )
            }
        }.toTypedArray()

        // Restores by position: permissions[i] goes to items[i], which holds only if the saved
        // array came from a list built the same way.
        if (savedInstanceState != null && savedInstanceState.containsKey("extra.flags")) {
            val permissions =
                savedInstanceState.getBooleanArray("extra.flags")!!
            for (i in items.indices) {
                items[i].granted = permissions[i]
            }
        }

        val activity = this.activity!!
        val items = this.items

        // One dispatcher and two holders are created once and shared by every row built below.
        val afterTextChanged = CallbackDispatcher(this, 16)
        val onDismiss = ScreenHolder(this)
        val onExit = ScreenHolder(this)

        inflater = activity.layoutInflater
        val root = inflater.inflate(2131558733, null) as ViewGroup
        val dialog2 = Dialog(activity)
        dialog2.setContentView(root)
        dialog2.window?.setBackgroundDrawable(ColorDrawable(dialog2.context.getColor(2131100527)))
        dialog2.window?.setDimAmount(0f)
        dialog2.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog2.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog2.window?.let { window ->
            window.navigationBarColor = dialog2.context.getColor(2131099689)
            androidx.core.view.WindowInsetsControllerCompat(window, window.decorView)
        }?.isAppearanceLightNavigationBars = true
        with(root) {
            this.findViewById<NaviTextView>(R.id.title)!!.text = activity.getText(2131953685)

            val container = findViewById<ViewGroup>(R.id.checkbox_container)!!
            for ((i, entry) in items.withIndex()) {

                val row: ViewGroup = RelativeLayoutView(activity)
                (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(2131558734, row, true)

                val button = row.findViewById<Button>(R.id.help)!!
                val checkbox = row.findViewById<CheckedTextView>(R.id.text)!!
                // Hides the view with id last only on the final row; with 8 entries, index 7 gets
                // GONE and indexes 0 to 6 stay VISIBLE.
                row.findViewById<LinearLayout>(R.id.last)!!.visibility =
                    if (i == items.size - 1) View.GONE else View.VISIBLE
                
                checkbox.text = entry.label
                checkbox.isChecked = entry.granted
                // The tag keeps the row's index into items, tying the checkbox back to its entry.
                checkbox.tag = i

                button.setOnClickListener(
                    ClickHandler2(
                        15,
                        checkbox,
                        afterTextChanged
                    )
                )

                // Runs on every iteration, so the OK and cancel buttons are set again for each
                // row; each pass sets the same text and listener codes.
                with(findViewById<Button>(R.id.button_ok)!!) {
                    visibility = View.VISIBLE
                    this.text = activity.getText(2131953794)
                    setOnClickListener(ClickDispatcher(onDismiss, 1))
                }
                with(findViewById<Button>(R.id.button_cancel)!!) {
                    visibility = View.VISIBLE
                    this.text = activity.getText(2131952862)
                    setOnClickListener(ClickDispatcher(onExit, 2))
                }

                container.addView(row)
            }
        }
        return dialog2
    }

    /**
     * Writes granted flags in items order under the key read back in onCreateDialog.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val permissions = BooleanArray(items.size)
        var i = 0
        for (entry in items) {
            permissions[i++] = entry.granted
        }
        outState.putBooleanArray("extra.flags", permissions)
    }
}
