/*
 * Builds the navigation menu around a ViewPager and keeps the current page in sync with the view
 * model's observable pageIndex in both directions. Changes to the view model's pages either update
 * the existing NavPagerAdapter or replace it with a new one. Every pager change triggered by the
 * observables is posted through a main-thread executor. The two observable callbacks are stored so
 * onDestroyView can remove them before the view goes away.
 */
package com.welrira.ui.activity.map.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import b6.NavMenuViewModel
import b6.NavPagerAdapter
import k0.NavMenuBinding
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.koin.android.ext.android.getKoin
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope
import pl.welrira.market.R
import scopes.ScopeId
import t8.bind
import concurrent.executors.MainThreadExecutor as UiExecutor

@ExperimentalCoroutinesApi
class NavMenuFragment : Fragment(), AndroidScopeComponent {

    override val scope: Scope = getKoin().getScope(ScopeId.MAP_SCOPE.id)
    private val viewModel: NavMenuViewModel by lazy { scope.get() }
    /**
     * Observable callbacks may fire on any thread, so every ViewPager change is posted through
     * this executor.
     */
    private val uiExecutor = UiExecutor()

    private var pagerAdapter: NavPagerAdapter? = null
    private var pagesCallback: Observable.OnPropertyChangedCallback? = null
    private var pageIndexCallback: Observable.OnPropertyChangedCallback? = null
    /**
     * Set on each onCreateView so that the first pages update after a view is created always
     * builds a new adapter for the new ViewPager.
     */
    private var firstBind = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        firstBind = true
        val binding = DataBindingUtil.inflate(
            inflater,
            R.layout.nav_menu_layout,
            container,
            false
        ) as NavMenuBinding
        val root = binding.root
        binding.viewModel = viewModel

        with(root.findViewById(R.id.nav_menu_pager_view) as ViewPager) {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(pageIndex: Int) {
                    // Writing the selected page back to pageIndex also triggers pageIndexCallback,
                    // which then sets currentItem to the same value.
                    viewModel.pageIndex.set(pageIndex)
                }
            })
            // The callback is kept so it can be removed in onDestroyView.
            pageIndexCallback = viewModel.pageIndex.bind {
                // Update the UI in uiExecutor thread.
                uiExecutor.execute { currentItem = it.get() }
            }

            pagesCallback = viewModel.pages.bind {
                // A null pages value is ignored and the adapter is left as it is.
                val pages = it.get() ?: return@bind
                uiExecutor.execute {
                    // Update the existing pager adapter or recreate it.
                    val container =
                        root.findViewById(R.id.nav_menu_switcher_container) as ViewGroup
                    // With no adapter, hasChanged falls back to true, so the first update always
                    // takes the else branch and builds an adapter.
                    val hasChanged = pagerAdapter?.matches(pages) ?: true
                    // The adapter is updated in place only when three things hold: it exists, this
                    // is not the first bind, and matches(pages) returned false. Otherwise a new
                    // adapter replaces it.
                    if (pagerAdapter != null && !firstBind && !hasChanged) {
                        pagerAdapter!!.update(pages, hasChanged)
                    } else {
                        firstBind = false
                        pagerAdapter = NavPagerAdapter(
                            this@with, container, viewModel, pages,
                            R.drawable.ic_nav_menu_pager_dot_full,
                            R.drawable.ic_nav_menu_pager_dot_empty
                        )
                        adapter = pagerAdapter
                        // After the adapter is swapped, the pager is moved to the page the view
                        // model holds instead of keeping its default position.
                        currentItem = viewModel.pageIndex.get()
                    }
                }
            }

        }

        return root
    }

    override fun onDestroyView() {
        // The callbacks are removed before the view is destroyed, so the observables no longer
        // reach the old ViewPager or root view.
        pageIndexCallback?.let {
            viewModel.pageIndex.removeOnPropertyChangedCallback(it)
        }
        pagesCallback?.let {
            viewModel.pages.removeOnPropertyChangedCallback(it)
        }
        super.onDestroyView()
        clearViews()
    }

    private val viewCache = mutableMapOf<Int, View>()
    fun clearViews() {
        viewCache.clear()
    }
}
