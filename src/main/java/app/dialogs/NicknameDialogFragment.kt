/*
 * Shows a dialog for choosing a nickname and email, with an optional error message from the
 * arguments. The host is cast to ServiceCodeMarker on attach. A ServiceBoundActivity registers the
 * fragment through attach and later calls onServiceBound, which hands the nickname handler to its
 * activity once the service is bound. On dismissal the fragment removes itself from that
 * activity's attached fragments.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.dialog2.DialogClickHandler
import app.permission.ServiceBoundActivity
import app.permission.ServiceBindingListener
import app.settings.prefs.AppPreferenceStore
import app.settings.prefs.PrefKey
import app.ui.FormFieldMarker
import app.ui.StyledAlertBuilder
import com.welrira.R
import com.welrira.view.NicknameEditor
import R.AppHelpers
import nickname.NicknameListenerBase
import nickname.NicknameUserListener
import dialogs.ServiceCodeMarker

class NicknameDialogFragment : BaseDialogFragment(), FormFieldMarker, ServiceBindingListener {
    private var host: ServiceCodeMarker? = null
    /** The host to re-send the registration to when the dialog retries a service code. */
    val onRetryListener: ServiceCodeMarker? get() = host
    private lateinit var registry: ServiceBoundActivity
    lateinit var nicknameEditor: NicknameEditor
    private lateinit var nicknameManager: NicknameListenerBase

    /**
     * registry is lateinit, so attach must run before onDismiss, or onDismiss throws
     * UninitializedPropertyAccessException.
     */
    override fun attach(activity: ServiceBoundActivity) {
        registry = activity
    }

    /**
     * nicknameManager is created in onCreateDialog; a binding callback before that throws
     * UninitializedPropertyAccessException.
     */
    override fun onServiceBound() {
        nicknameManager.let { manager ->
            if (manager is NicknameUserListener)
                manager.register(manager.activity)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a ServiceCodeMarker, or attaching throws ClassCastException.
        host = context as ServiceCodeMarker
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = StyledAlertBuilder.of(getContext())
        builder.setTitle(R.string.dialog_nickname_title_v2)
        val errorMessage = arguments?.getString("error.message.arg")
        val view = View.inflate(getContext(), R.layout.dialog_nickname_layout_v2, null)
        nicknameEditor = view.findViewById<NicknameEditor>(R.id.nickname_email_selector)!!

        // The activity must be a ServiceBoundActivity, or this cast throws ClassCastException.
        nicknameManager = AppHelpers.createNicknameHandler(activity as ServiceBoundActivity, nicknameEditor, true)
        nicknameEditor.setNicknameManager(nicknameManager)
        nicknameEditor.setParent(this)
        // The editor starts with the registration email saved in preferences.
        nicknameEditor.setSelectedEmail(AppPreferenceStore(nicknameEditor.context).getString(PrefKey.REGISTRATION_EMAIL))

        val dialogErrorView = view.findViewById<TextView>(R.id.dialog_nickname_error_view)!!

        // The error view is shown only when the argument is present and hidden otherwise.
        if (errorMessage != null) {
            dialogErrorView.text = errorMessage
            dialogErrorView.visibility = View.VISIBLE
        } else
            dialogErrorView.visibility = View.GONE


        builder.setView(view)
        // A null listener means Cancel only closes the dialog.
        builder.setNegativeButton(R.string.cancel, null)
        builder.setPositiveButton(R.string.ok, DialogClickHandler(this, 27))
        return builder.createWithButtonColors(false, -1)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // No more binding notifications once the dialog is gone.
        registry.attachedFragments?.remove(this)
        super.onDismiss(dialog)
    }
}
