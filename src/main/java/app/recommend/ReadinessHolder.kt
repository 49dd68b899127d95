/*
 * Shows a recommendation screen from a data-bound layout whose view model is created lazily. It is
 * kept in the host activity's disposables while the fragment is attached. onCreateView connects
 * each view model value to a RecommendViewBinder or ProgressButtonBinder and sets the click
 * handlers. It then either restores saved state or refreshes. onSaveInstanceState writes the state
 * that a later onCreateView restores.
 */
package app.recommend

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.util2.InteropUtils.Companion.observeBindingLazy
import app.util2.InteropUtils.Companion.observeBindingNow
import app.permission.MarkerInterface
import app.permission.ServiceBoundActivity
import app.service.callbacks.ContextAwareAndroidXFragment
import app.stats.ClickHandler2
import app.ui.DelayedViewAction
import app.ui.binding2.ScrollableContentBinding
import com.welrira.services.context.ContextService
import com.welrira.view.ProgressButton

internal class ReadinessHolder : ContextAwareAndroidXFragment() {
    /**
     * Synchronized lazy, so all accesses share one view model, built on first use by
     * RecommendDependencyProvider.
     */
    private val viewModelLazy = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        RecommendDependencyProvider(this, 0)
    )

    private val mainHandler = Handler(Looper.getMainLooper())

    /** The main-thread handler the view binders post their delayed view updates to. */
    @JvmField
    val handler: Handler = mainHandler
    /**
     * Built on first access by the same provider class as the view model, with index 1.
     */
    @JvmField
    val eventTracker = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        RecommendDependencyProvider(this, 1)
    )

    val viewModel: RecommendViewModel
        get() = viewModelLazy.value as RecommendViewModel

    // Context changes are not used by this screen.
    override fun onStateChanged(
        available: Boolean,
        service: ContextService,
        supported: Boolean
    ) {
    }

    /**
     * A host implementing MarkerInterface must also be a ServiceBoundActivity, or the cast below
     * throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MarkerInterface) {
            val serviceBoundActivity = context as ServiceBoundActivity
            val compositeDisposable = serviceBoundActivity.disposables
            val viewModelImpl = viewModel as RecommendViewModelImpl
            val readiness = viewModelImpl
            // Registers the same view model instance that onDetach later removes.
            compositeDisposable.add(readiness)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        val inflated = DataBindingUtil.inflate<ViewDataBinding>(inflater, 2131558882, container, false)
        val binding = inflated as ScrollableContentBinding
        val viewModel = this.viewModel
        // Setting the view model on the binding lets layout expressions read it before the
        // observers below are attached.
        binding.viewModel = viewModel
        val root = binding.root

        observeBindingNow(
            viewModel.recommendationLink,
            RecommendViewBinder(
                this,
                root,
                0
            )
        )
        observeBindingNow(viewModel.generalInfo, RecommendViewBinder(root, this, 1))
        observeBindingNow(viewModel.regulations, RecommendViewBinder(root, this, 2))
        observeBindingNow(viewModel.regulationsVisible, RecommendViewBinder(root, this, 3))
        observeBindingNow(
            viewModel.recommendees,
            RecommendViewBinder(
                this,
                root,
                4
            )
        )

        // Each !! throws if the inflated layout lacks that view.
        root.findViewById<View>(2131362192)!!
            .setOnClickListener(ClickHandler2(11, this, root))
        root.findViewById<Button>(2131363380)!!
            .setOnClickListener(RecommendClickListener(this, 0))
        root.findViewById<View>(2131361975)!!
            .setOnClickListener(RecommendClickListener(this, 1))

        val progressButton: ProgressButton = root.findViewById<ProgressButton>(2131363185)!!
        // Reset before its bindings are attached so it starts from its default look.
        progressButton.reset()
        observeBindingLazy(
            viewModel.failedToRetrieveData,
            ProgressButtonBinder(progressButton, 0)
        )
        observeBindingLazy(viewModel.loading, ProgressButtonBinder(progressButton, 1))
        progressButton.setOnClickListener(ClickHandler2(10, this, progressButton))

        // Runs the delayed view action on the main thread 50 ms after the view is created.
        mainHandler.postDelayed(DelayedViewAction(root, 2), 50L)

        // A saved state is restored instead of refetching; only a first creation calls refresh().
        if (state != null)
            viewModel.restoreState(state)
        else
            viewModel.refresh()

        return root
    }

    override fun onDetach() {
        // Read before super.onDetach(), while the fragment still has its host context.
        val context = this.context
        if (context is MarkerInterface) {
            val serviceBoundActivity = context as ServiceBoundActivity
            serviceBoundActivity.disposables.remove(viewModel as RecommendViewModelImpl)
        }
        super.onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model writes its state into outState, which restoreState reads back in
        // onCreateView.
        viewModel.saveState(outState)
    }
}
