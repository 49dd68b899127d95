/*
 * Shows the social login options bound to the SocialLoginViewModel from the REGISTRATION Koin
 * scope.
 */
package registration.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.binding2.ButtonsBinding
import com.welrira.R
import org.koin.android.ext.android.getKoin
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope

class RegistrationOptionsFragment : Fragment(), KoinScopeComponent {

    override val scope: Scope = getKoin().getScope("REGISTRATION")

    private val viewModel: SocialLoginViewModel by scope.inject()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Refreshed on every attach, so the name field follows the presenter's loginStarted flag
        // as it is when the fragment attaches; the cast throws if the presenter is of another
        // type.
        viewModel.nameFieldEnabled.set((viewModel.presenter as RegistrationPresenter).loginStarted)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ButtonsBinding>(inflater, R.layout.options_dont_show_fragment, container, false).apply {
            setViewModel(this@RegistrationOptionsFragment.viewModel)
        }.root
}
