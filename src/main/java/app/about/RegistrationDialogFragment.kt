/*
 * Shows a registration prompt in a custom two-button layout instead of builder buttons, and routes
 * each button's click to a DialogButtonListener for this fragment.
 */
package app.about

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import app.dialogs.BaseDialogFragment
import app.support.StringUtils
import app.ui.StyledAlertBuilder as DialogBuilders
import com.welrira.view.RegistrationRoundedButton
import pl.welrira.market.R

class RegistrationDialogFragment : BaseDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val factory = requireActivity().layoutInflater
        val view = factory.inflate(R.layout.message_with_two_buttons, null)
        val builder = DialogBuilders.of(activity).setView(view)
        val messageView = view.findViewById<TextView>(R.id.message)
        // The promo string is rendered as HTML, so its markup appears as formatting rather than
        // raw tags.
        messageView.text = StringUtils.fromHtmlSafe(resources.getString(R.string.register_promo))
        (view.findViewById<RegistrationRoundedButton>(R.id.positive)).setOnClickListener(
            DialogButtonListener(this, 0)
        )
        (view.findViewById<RegistrationRoundedButton>(R.id.negative)).setOnClickListener(
            DialogButtonListener(this, 1)
        )
        // The builder adds no buttons of its own; positive and negative clicks arrive with codes 0
        // and 1.
        return builder.create()
    }
}
