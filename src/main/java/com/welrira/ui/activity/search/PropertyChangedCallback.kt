/*
 * Turns a change of the observed flag into a margin refresh. A task queued on the fragment's own
 * executor reads the fragment's root and passes it to updateMargins.
 */
package com.welrira.ui.activity.search

import androidx.databinding.Observable

class PropertyChangedCallback(private val fragment: MapboxSearchBarFragment) : Observable.OnPropertyChangedCallback() {
    companion object {
        fun refreshFragment(fragment: MapboxSearchBarFragment) = applyLayout(fragment)

        private fun applyLayout(fragment: MapboxSearchBarFragment) {
            val view = fragment.root
            fragment.updateMargins(view)
        }
    }

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val handler = MapboxSearchBarFragment.getUiHandler(fragment)

        // The margins are re-applied through the fragment's executor rather than inside the callback.
        handler.post { refreshFragment(fragment) }
    }
}
