/*
 * Runs the recommendation screen, where the user views, copies and shares their recommendation
 * link, reads the regulations, and sees who they have recommended. The view model comes lazily
 * from the Koin scope. onCreateView inflates the data-binding layout, gives it the view model,
 * wires observers and click listeners, and only then restores saved state or initializes. Observer
 * callbacks write view-model values into views and often post a 50 ms delayed scroll back to the
 * top. The view model is registered as a back-press handler in onAttach and removed in onDetach,
 * and it saves and restores the fragment's state.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.welrira.recommendation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.welrira.services.context.ContextService
import app.permission.ServiceBoundActivity as BackPressedHandlerActivity
import com.welrira.utils.Strings
import com.welrira.view.LinkifiedTextView
import com.welrira.view.NaviTextView
import com.welrira.view.NonScrollableListView
import com.welrira.view.ProgressButton
import app.recommend.RecommendViewModel as RecommendationViewModel
import app.recommend.RecommendViewModelImpl as RecommendationViewModelImpl
import fa.MessageToast
import t8.LiveDataBinder as ObservableBinder
import app.service.callbacks.ContextAwareAndroidXFragment
import analytics.EventTracker as ActionDispatcher
import app.analytics2.AnalyticsEvents
import org.koin.android.ext.android.getKoinScope
import pl.welrira.market.R
import app.ui.binding2.ScrollableContentBinding

class RecommendationFragment() : ContextAwareAndroidXFragment() {

    /**
     * First accessed in onAttach or onCreateView; onAttach and onDetach cast it to
     * RecommendationViewModelImpl, so the Koin binding must supply that implementation or those
     * casts throw ClassCastException.
     */
    val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<RecommendationViewModel>() }
    /**
     * Runs delayed scroll requests on the main thread, 50 ms after content changes, so each scroll
     * happens after the new text or list is applied.
     */
    val scrollHandler = Handler(Looper.getMainLooper())
    val analytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<ActionDispatcher>() }

    private fun bindObservers(parentView: View) {
        ObservableBinder.bind(viewModel.recommendationLink()) { showLink(parentView) }
        ObservableBinder.bind(viewModel.shareLinkDescription()) {
            val description = parentView.findViewById<NaviTextView>(R.id.recommend_to_friends_share_link_description)
            description.text = Strings.fromHtml(it.get())
            scrollHandler.postDelayed({ scrollToTop(parentView) }, 50L)
        }
        ObservableBinder.bind(viewModel.regulations()) {
            // A null regulations value leaves the section untouched, which is what makes the
            // non-null assertion below hold.
            if (it.get() == null) return@bind
            val regulationsContent = parentView.findViewById<ListView>(R.id.regulations_content)
            val regulationsUrl = parentView.findViewById<LinkifiedTextView>(R.id.regulations_url)
            val regulations = it.get()!!
            regulationsUrl.text = regulations.urlCoverText
            // The clickable span is the cover text itself; clicking it asks the view model to open
            // the real URL rather than displaying it.
            regulationsUrl.setLinkClickListener(regulations.urlCoverText) { viewModel.openRegulationsUrl(regulations.url) }
            // requireContext throws if the fragment is detached when this observer fires.
            regulationsContent.adapter = regulations.createAdapter(requireContext())
            parentView.findViewById<TextView>(R.id.regulations_header).text = regulations.header
        }
        ObservableBinder.bind(viewModel.regulationsVisible()) {
            val regulationsContainer = parentView.findViewById<ScrollView>(R.id.regulations_fragment_container)
            regulationsContainer.visibility = if (it.get()) View.VISIBLE else View.GONE
            // Resets the regulations scroll position each time visibility changes, so reopening
            // them starts at the header.
            scrollHandler.postDelayed({ regulationsContainer.fullScroll(ScrollView.FOCUS_UP) }, 50L)
        }
        ObservableBinder.bind(viewModel.recommendees()) { loadRecommendees(parentView) }
        bindCopyLinkIcon(parentView)
        bindShareButton(parentView)
        bindBackArrow(parentView)
        bindProgressButton(parentView)
        // Initial scroll for the first layout, before any observer has posted one.
        scrollHandler.postDelayed({ scrollToTop(parentView) }, 50L)
    }

    private fun scrollToTop(parentView: View) {
        val scrollView = parentView.findViewById<ScrollView>(R.id.content_scroll)
        scrollView.fullScroll(ScrollView.FOCUS_UP)
    }

    private fun copyLink(parentView : View) {
        val clipboard = ContextCompat.getSystemService(parentView.context, ClipboardManager::class.java)
        // If the clipboard service is unavailable, nothing is copied, tracked or shown.
        clipboard?.let {
            val recommendationLink = parentView.findViewById<TextView>(R.id.recommendation_link)
            // Copies whatever text the link view currently shows (set by showLink), with an empty
            // clip label.
            val clip = ClipData.newPlainText("", recommendationLink.text)
            clipboard.setPrimaryClip(clip)
            analytics.dispatch(AnalyticsEvents.recommendationLinkCopied())
            MessageToast(parentView.context, R.string.recommendation_link_copied, 0).show()
        }
    }

    private fun loadRecommendees(parentView: View) {
        val recommendeeListView = parentView.findViewById<NonScrollableListView>(R.id.progress_icon_container)
        // When the view model has no recommendees yet, a default adapter from Recommendees is
        // used, so the list always has an adapter.
        recommendeeListView.adapter =
            viewModel.recommendees().get()?.createAdapter(requireContext())
                ?: Recommendees.createAdapter(requireContext())
        scrollHandler.postDelayed({ scrollToTop(parentView) }, 50L)
    }

    private fun bindBackArrow(parentView: View) {
        val backArrow = parentView.findViewById<View>(R.id.back_arrow)
        backArrow.setOnClickListener { navigateBack(it) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun navigateBack(sender: View) {
        // After detach activity is null and the click does nothing.
        val btnBack = activity?.onBackPressedDispatcher
        btnBack?.onBackPressed()
    }

    private fun bindCopyLinkIcon(parentView: View) {
        val copyLinkIcon = parentView.findViewById<View>(R.id.copy_link_icon)
        copyLinkIcon.setOnClickListener { copyLinkOnClick(parentView, it) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun copyLinkOnClick(parentView: View, sender: View) {
        copyLink(parentView)
    }

    private fun showLink(parentView: View) {
        val recommendationLink = parentView.findViewById<TextView>(R.id.recommendation_link)
        recommendationLink.text = viewModel.recommendationLink().get()
    }

    private fun bindProgressButton(parentView: View) {
        val progressButton = parentView.findViewById<ProgressButton>(R.id.recommendation_progress_button)
        // Progress starts visible because onCreateView kicks off loading right after binding; it
        // is hidden on either completion or failure.
        progressButton.showProgress()
        ObservableBinder.observe(viewModel.refreshCompleted()) { progressButton.hideProgress() }
        ObservableBinder.observe(viewModel.refreshFailed()) { progressButton.hideProgress() }
        progressButton.setOnClickListener { onProgressButtonClick(progressButton, it) }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onProgressButtonClick(progressButton: ProgressButton, sender: View) {
        // Progress is shown again before refreshing, so it stays visible until refreshCompleted or
        // refreshFailed fires.
        progressButton.showProgress()
        viewModel.onRefresh()
    }

    private fun bindShareButton(parentView: View) {
        val button = parentView.findViewById<Button>(R.id.share_link_button)
        val shareClickListener = View.OnClickListener { shareOnClick(it) }
        button.setOnClickListener(shareClickListener)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun shareOnClick(sender: View) {
        shareLink(activity)
    }

    private fun shareLink(activity: FragmentActivity?) {
        // The shared text is the prefix string followed by the link value read at click time, not
        // the text shown in the view.
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT,
                activity?.getString(R.string.recommendation_link_prefix) + viewModel.recommendationLink().get())
            putExtra(Intent.EXTRA_SUBJECT,
                activity?.getString(R.string.recommendation_link_sharing_mail_subject))
            type = "text/plain"
        }
        // A null title lets the system chooser use its default title.
        val shareIntent = Intent.createChooser(sendIntent, null)
        // The share event is dispatched once the chooser is built, before and regardless of
        // whether the user picks a target.
        analytics.dispatch(AnalyticsEvents.recommendationLinkShared())
        activity?.startActivity(shareIntent)
    }

    override fun onStateChanged(onCreate: Boolean, contextService: ContextService, isServiceNew: Boolean) {
        // not used
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host activity of this type receives the back-press handler; any other host skips
        // registration.
        if (context is BackPressedHandlerActivity) {
            context.addFragmentBackPressedHandler(viewModel as RecommendationViewModelImpl)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recommendationFragmentBinding : ScrollableContentBinding =
            DataBindingUtil.inflate(inflater, R.layout.recommendation_fragment_layout, container, false)
        // The view model is set before observers are bound, so layout expressions and observers
        // use the same instance.
        recommendationFragmentBinding.setViewModel(viewModel)
        bindObservers(recommendationFragmentBinding.root)
        // Observers are bound first, so changes made by either restoreState or initialize already
        // have listeners; a saved bundle means recreation, so state is restored instead of loaded
        // anew.
        if(savedInstanceState != null) {
            viewModel.restoreState(savedInstanceState)
        } else {
            viewModel.initialize()
        }
        return recommendationFragmentBinding.root
    }

    override fun onDetach() {
        (context as? BackPressedHandlerActivity)?.removeFragmentBackPressedHandler(viewModel as RecommendationViewModelImpl)
        super.onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model writes its state into the bundle before the superclass saves its own.
        viewModel.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    companion object {
        fun getOrCreate(
            supportFragmentManager: FragmentManager,
            recommendationViewContainerId: Int
        ) : Fragment {
            // Returns whatever fragment already occupies the container, typed only as Fragment;
            // otherwise it creates a new instance without adding it to the manager, so the caller
            // must commit it.
            return supportFragmentManager.findFragmentById(recommendationViewContainerId)
                ?: RecommendationFragment()
        }
    }
}
