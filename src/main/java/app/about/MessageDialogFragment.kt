/*
 * Builds a plain alert with one fixed message and an OK button whose click goes to a
 * DialogClickHandler bound to this fragment with code 12.
 */
package app.about

import android.app.Dialog
import android.os.Bundle
import app.dialog2.DialogClickHandler
import app.dialogs.BaseDialogFragment
import app.ui.StyledAlertBuilder as DialogBuilders
import pl.welrira.market.R

class MessageDialogFragment : BaseDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        DialogBuilders.of(activity)
            .setMessage(R.string.create_event_challenge_no_amount_message)
            .setPositiveButton(R.string.ok, DialogClickHandler(this, 12)).create()
}
