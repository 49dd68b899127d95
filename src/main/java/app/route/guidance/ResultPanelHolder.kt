package app.route.guidance

import android.content.Context
import org.koin.java.KoinJavaComponent
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks.PanelCallback
import app.ui.binding2.ResultPanelBinding as ButtonPanelBinding
import app.di.ScopeOwner
import app.extensions.inflater
import app.navigation.ServiceLocator
import app.placedetails.ViewAttachListener
import org.koin.core.scope.Scope as CoroutineScopeType

/**
 * Panel of two buttons whose clicks are forwarded to the view model.
 */
class ResultPanelHolder(context: Context) : ConstraintLayout(context, null), ScopeOwner {

    lateinit var closeButtonHandler: PanelCallback
    lateinit var secondaryClick: PanelCallback
    lateinit var primaryClick: PanelCallback
    lateinit var topGuideHandler: PanelCallback
    lateinit var leftGuideHandler: PanelCallback
    lateinit var rightGuideHandler: PanelCallback
    lateinit var cardHandler: PanelCallback

    private val scope = KoinJavaComponent.getKoin().getScope("MAP")
    override fun getScope(): CoroutineScopeType = scope

    /**
     * SYNCHRONIZED so concurrent first reads create a single view model from the MAP scope.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLocator(scope, 16))

    private val viewModel: PanelViewModel
        get() = viewModelLazy.value as PanelViewModel

    /**
     * Inflating with attachToRoot true adds the layout to this view; listeners are registered
     * once, at construction.
     */
    @JvmField
    val binding = ButtonPanelBinding.inflate(context.inflater(), this, true).apply {
        firstButton.setOnClickListener(ClickHandler(this@ResultPanelHolder, 0))
        secondButton.setOnClickListener(ClickHandler(this@ResultPanelHolder, 1))
        addOnAttachStateChangeListener(ViewAttachListener(this@ResultPanelHolder, 2))
    }

    private fun onPrimaryClick() = viewModel.primaryAction()

    private fun onSecondaryClick() = viewModel.secondaryAction()

    // Landscape places the description beside the side anchor or below the top anchor; portrait only switches the anchor above it.
    private fun setDescriptionConstraints(stacked: Boolean) {
        val params = binding.description.layoutParams as ConstraintLayout.LayoutParams
        // Orientation 2 is landscape and 1 portrait. Here 0 is the parent id and -1 unsets a
        // constraint, so each branch clears the links of the other layout.
        if (resources.configuration.orientation == 2) {
            params.endToEnd = if (stacked) 0 else -1
            params.endToStart = if (stacked) -1 else binding.sideAnchor.id
            params.bottomToBottom = if (stacked) -1 else binding.sideAnchor.id
            params.topToTop = if (stacked) -1 else binding.sideAnchor.id
            params.topToBottom = if (stacked) binding.topAnchor.id else -1
        } else if (resources.configuration.orientation == 1) {
            // Portrait changes only the top link; other constraints keep their earlier values.
            params.topToBottom = (if (stacked) binding.topAnchor else binding.sideAnchor).id
        }
        // Reassigning the params requests a new layout so the changed constraints take effect.
        binding.description.layoutParams = params
    }

    /** Observers registered on attach (see ViewAttachListener kind 2), kept so detach can remove them. */
    var headerObserver: app.ui.ObservableCallback? = null
    var resultsObserver: app.ui.ObservableCallback? = null
    var filtersObserver: app.ui.ObservableCallback? = null
    var progressObserver: app.ui.ObservableCallback? = null
    var emptyStateObserver: app.ui.ObservableCallback? = null
    var selectionObserver: app.ui.ObservableCallback? = null
    var detailsObserver: app.ui.ObservableCallback? = null

    companion object {
        /** The panel's view model, which carries the displayed states as well as the button actions. */
        @JvmStatic
        fun obtainViewModel(host: ResultPanelHolder): ResultPanelModel = host.viewModel as ResultPanelModel

        /**
         * Sets the buttons of [host] for its loading state: while [loading] they are disabled, so a
         * retry cannot be asked twice; once the load ends they can be clicked again.
         */
        @JvmStatic
        fun applyRetryState(host: ResultPanelHolder, loading: Boolean) {
            host.binding.firstButton.isEnabled = !loading
            host.binding.secondButton.isEnabled = !loading
        }

        /** Runs the primary button's action of [host] (its first button was clicked). */
        @JvmStatic
        fun onPrimaryClick(host: ResultPanelHolder) {
            host.onPrimaryClick()
        }

        /** Runs the secondary button's action of [host] (its second button was clicked). */
        @JvmStatic
        fun onSecondaryClick(host: ResultPanelHolder) {
            host.onSecondaryClick()
        }
    }
}
