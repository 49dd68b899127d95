/*
 * Fills the SignInViewModel of the login header from the presenter's notice when the fragment
 * attaches and binds it to the header layout; with no notice the model's text, image and details
 * are left as they were.
 */
package registration.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.support.StringUtils
import app.ui.binding2.RegistrationButtonsBinding
import com.welrira.R
import org.koin.android.ext.android.getKoin
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope

class RegistrationHeaderFragment : Fragment(), KoinScopeComponent {

    override val scope: Scope = getKoin().getScope("REGISTRATION")

    private val viewModel: SignInViewModel by scope.inject()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (viewModel.presenter as RegistrationPresenter).notice?.run {
            // The colour is written as six hex digits after masking off the alpha byte, so
            // 0xFF3366CC gives #3366CC and <BRAND_COLOR>x</BRAND_COLOR> becomes <font
            // color="#3366CC">x</font>; a null detail stays null.
            viewModel.text.set(text)
            // The brand colour markers become a font tag in the brand colour (alpha dropped)
            val coloredDetail = detail?.replace("<BRAND_COLOR>",
                "<font color=\"" + String.format("#%06X",
                    viewModel.resources.getColor(R.color.primary, null) and 0xffffff) + "\">")
                ?.replace("</BRAND_COLOR>", "</font>")
            viewModel.imageUrl.set(imageUrl)
            viewModel.details.set(StringUtils.fromHtml(coloredDetail))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<RegistrationButtonsBinding>(inflater, R.layout.fragment_login_main, container, false).apply {
            viewModel = this@RegistrationHeaderFragment.viewModel
        }.root
}
