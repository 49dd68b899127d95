/*
 * Drives an email form fragment around a RegistrationFormViewModel from the REGISTRATION Koin
 * scope. The state is reset with true on each attach and with false whenever a suggestion is
 * picked from the search field's spinner, which reports back through onItemClick. Buttons clear
 * the model, go back through the activity's back dispatcher, focus the code field, or hide the
 * keyboard and save the search text.
 */
package registration.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.permission.KeyboardVisibilityListener
import app.ui.SpinnerItemListener
import app.ui.SuggestionEditView
import app.ui.ViewTouchHandler
import app.ui.binding2.EmailFormBinding
import com.welrira.R
import org.koin.android.ext.android.getKoin
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope

class SearchModel : Fragment(), SpinnerItemListener, KoinScopeComponent {

    override val scope: Scope = getKoin().getScope("REGISTRATION")

    lateinit var keyboardHelper: KeyboardVisibilityListener

    val viewModel: RegistrationFormViewModel by scope.inject()

    /** The same view model under the name the Java click handlers use. */
    val formViewModel: RegistrationFormViewModel
        get() = viewModel

    override fun onAttach(context: Context) {
        // Built before super.onAttach so it is set before the next button's handler can use it;
        // each attach replaces it.
        keyboardHelper = KeyboardVisibilityListener(activity)
        super.onAttach(context)
        viewModel.resetState(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<EmailFormBinding>(inflater, R.layout.fragment_search_model, container, false).apply {
            setViewModel(this@SearchModel.viewModel)
        }.root.apply {
            val search = findViewById<SuggestionEditView>(R.id.search).apply {
                setSpinnerListener(this@SearchModel)
            }

            findViewById<TextView>(R.id.skip).setOnClickListener {
                viewModel.clear()
            }

            findViewById<View>(R.id.back).apply {
                setOnTouchListener(ViewTouchHandler({
                    // Goes through the activity's dispatcher, so registered back callbacks run as
                    // for the system back key; nothing happens once the fragment has no activity.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }, 1))
            }

            findViewById<EditText>(R.id.code).apply {
                setOnTouchListener(ViewTouchHandler({
                    requestFocus()
                }, 1))
            }

            findViewById<View>(R.id.next).apply {
                // A click, not a touch listener, so one tap sends the code once.
                setOnClickListener {
                    // The keyboard is hidden before saving, and search.text is read at click time,
                    // not when the view is built.
                    keyboardHelper.hideKeyboard()
                    viewModel.save(search.text)
                }
            }
        }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        viewModel.resetState(false)
    }
}
