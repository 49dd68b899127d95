package app.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.delay.Response
import app.navigation.DialogButtonClickListener
import app.ui.StyledAlertBuilder
import com.welrira.R

class ConsentDialogFragment : BaseDialogFragment() {
    @JvmField
    var listener: ResponseListener? = null

    /** The host's response listener, for Java callers that read it through a getter. */
    fun getListener(): ResponseListener? = listener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The listener stays null when the host is not a ResponseListener.
        if (context is ResponseListener)
            listener = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = StyledAlertBuilder.of(getContext())
        val resultData = arguments?.getParcelable<Response>("key.user.consent")

        // The Response under "key.user.consent" is required. Missing arguments or a missing value
        // throw NullPointerException here.
        builder.setTitle(resultData!!.title)
        builder.setMessage(resultData.tag)
        builder.setPositiveButton(R.string.settings_help_me_longer, DialogButtonClickListener(14, resultData, this))
        builder.setNegativeButton(R.string.not_now, NavigationSegment(this, 0))
        return builder.create()
    }
}
