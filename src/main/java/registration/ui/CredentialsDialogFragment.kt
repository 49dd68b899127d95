/*
 * Shows the permission-explanation dialog whose title, message and button labels come from the
 * ContactsAccountViewModel held in the REGISTRATION Koin scope. The positive button only
 * dismisses, the negative one finishes the host activity, and cancelling (back or a touch outside)
 * moves the registration flow to the credentials step.
 */
package registration.ui

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import app.dialogs.BaseDialogFragment
import app.log.ReleaseLogHolder
import app.ui.StyledAlertBuilder
import org.koin.android.ext.android.getKoin
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.inject
import org.koin.core.scope.Scope

class CredentialsDialogFragment : BaseDialogFragment(), KoinScopeComponent {

    override val scope: Scope = getKoin().getScope("REGISTRATION")

    private val viewModel: ContactsAccountViewModel by inject()

    /** The contacts-account view model; PermissionDialogListener's dialog buttons act on its presenter. */
    fun getAccountViewModel(): ContactsAccountViewModel = viewModel

    /**
     * Runs only on cancel, not on dismiss(), so the positive button never reaches it; config must
     * be a RegistrationPresenter or the cast throws.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        (viewModel.config as RegistrationPresenter).run {
            ReleaseLogHolder.instance.log("RC oRPNA " + Manifest.permission.GET_ACCOUNTS)
            viewPresenter.showScreen(RegistrationStep.SUBMIT_CREDENTIALS)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = StyledAlertBuilder.of(context)
        builder.setTitle(viewModel.title)
        builder.setMessage(viewModel.message)

        builder.setPositiveButton(viewModel.positiveButtonLabel) { _, _ ->
            dismiss()
        }

        builder.setNegativeButton(viewModel.negativeButtonLabel) { _, _ ->
            activity?.finish()
        }

        return builder.create().apply {
            // Lets a touch outside cancel the dialog, which then goes through onCancel.
            setCanceledOnTouchOutside(true)
        }
    }
}
