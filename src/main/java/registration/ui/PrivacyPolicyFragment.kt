/*
 * Shows the registration choice screen bound to the NavigationViewModel from the REGISTRATION Koin
 * scope and wires two text views to open the regulations and privacy-policy pages through it.
 */
package registration.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.binding2.RegistrationButtonsBinding2
import com.welrira.R
import com.welrira.view.PrivacyPolicyView
import com.welrira.view.RegulatoryTextView
import org.koin.android.ext.android.getKoin
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope

class PrivacyPolicyFragment : Fragment(), KoinScopeComponent {

    /**
     * Resolved when the fragment is constructed, so the REGISTRATION scope has to exist before
     * this fragment is created.
     */
    override val scope: Scope = getKoin().getScope("REGISTRATION")

    private val viewModel: NavigationViewModel by scope.inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<RegistrationButtonsBinding2>(inflater, R.layout.registration_choice_fragment, container, false).apply {
            setPresenter(this@PrivacyPolicyFragment.viewModel)
        }.root.apply {
            // Listeners are set on the root after binding; the !! throws if the layout lacks
            // either view.
            findViewById<RegulatoryTextView>(R.id.privacy_policy)!!.setOnClickListener {
                viewModel.openRegulations()
            }

            findViewById<PrivacyPolicyView>(R.id.terms)!!.setAction {
                viewModel.openPrivacyPolicy()
            }
        }
}
