/*
 * Inflates the map message layout with data binding and links it to a MessageViewModel from the
 * shared map Koin scope. The fragment tells the view model when its view is created and again when
 * it is destroyed.
 */
package com.welrira.ui.activity.map.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import b6.MessageViewModel
import app.ui.binding2.RelativeLayoutBinding
import org.koin.android.ext.android.getKoin
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope
import pl.welrira.market.R
import scopes.ScopeId

class MapMessageFragment : Fragment(), AndroidScopeComponent {

    /**
     * The map scope is looked up when the fragment is constructed, so it must already be open by
     * then.
     */
    override val scope: Scope = getKoin().getScope(ScopeId.MAP_SCOPE.id)
    private val viewModel: MessageViewModel by lazy { scope.get() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<RelativeLayoutBinding>(inflater, R.layout.map_message_fragment_layout, container, false).apply {
            // Resolves the view model before the bindings are refreshed.
            this@MapMessageFragment.viewModel
            executePendingBindings()
            // The view model is notified only after the pending bindings have run, so the view it
            // sees is already filled in.
            this@MapMessageFragment.viewModel.onViewCreated()
        }.root
    }

    override fun onDestroyView() {
        // The view model is told before super.onDestroyView, while the view still exists.
        viewModel.onViewDestroyed()
        super.onDestroyView()
        clearViews()
    }

    private val viewCache = mutableMapOf<Int, View>()
    fun clearViews() {
        viewCache.clear()
    }
}
