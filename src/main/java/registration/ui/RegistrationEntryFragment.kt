/*
 * Hosts the registration form and prepares its RegistrationErrorViewModel each time the fragment
 * attaches: the social error is copied, field errors are cleared and an AuthMode is chosen from
 * the presenter's login and registration state. The view then binds that model and adds touch
 * handlers that focus the entry and code fields or click the legend checkbox.
 */
package registration.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.permission.KeyboardVisibilityListener
import app.ui.ViewTouchHandler
import app.ui.binding2.RegistrationBinding
import com.welrira.R
import org.koin.android.ext.android.getKoin
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope

class RegistrationEntryFragment : Fragment(), KoinScopeComponent {

    override val scope: Scope = getKoin().getScope("REGISTRATION")

    lateinit var helper: KeyboardVisibilityListener

    private val viewModel: RegistrationErrorViewModel by scope.inject()

    /** The error view model of the registration form (ErrorResetAction clears its email and code errors). */
    fun getErrorViewModel(): RegistrationErrorViewModel = viewModel

    override fun onAttach(context: Context) {
        // Created before super.onAttach and re-created on every attach; reading this lateinit
        // property before the first attach throws.
        helper = KeyboardVisibilityListener(activity)
        super.onAttach(context)

        viewModel.run {
            // Inside with, unqualified names such as facebookError, loginStarted and
            // progressVisible resolve against the presenter first, then the view model; the
            // explicit viewModel prefix targets the view model's fields.
            with(presenter as RegistrationPresenter) {
                viewModel.facebookError.set(facebookError.get())

                viewModel.googleError.set(null)

                viewModel.emailError.set(null)

                viewModel.codeError.set(null)

                val isLoginStated = loginStarted
                val isRegistrationStated = registrationStarted
                val isProgressVisible = progressVisible.get()

                // Checked in order: login not started gives REGISTRATION; login started but
                // registration not gives LOGIN; both started with progress visible gives
                // FORCED_LOGIN_NO_PASSWORD; both started otherwise gives FORCED_LOGIN.
                viewModel.unusedError.set(when {
                    !isLoginStated -> AuthMode.REGISTRATION
                    !isRegistrationStated -> AuthMode.LOGIN
                    isProgressVisible -> AuthMode.FORCED_LOGIN_NO_PASSWORD
                    else -> AuthMode.FORCED_LOGIN
                })
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<RegistrationBinding>(inflater, R.layout.registration_form_view, container, false).apply {
            setViewModel(this@RegistrationEntryFragment.viewModel)
        }.root.apply {
            findViewById<TextView>(R.id.field_account_password).setOnClickListener {
                viewModel.onLinkClicked()
            }

            findViewById<View>(R.id.entry).apply {
                setOnTouchListener(ViewTouchHandler {
                    requestFocus()
                })
            }

            findViewById<View>(R.id.code).apply {
                setOnTouchListener(ViewTouchHandler {
                    requestFocus()
                })
            }

            findViewById<View>(R.id.legend_checkbox).apply {
                setOnTouchListener(ViewTouchHandler {
                    performClick()
                })
            }
        }
}
