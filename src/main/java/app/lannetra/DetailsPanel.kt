package app.lannetra

import android.view.View

/**
 * The trip details area of a trips pager: shown while trip details are available and hidden
 * (GONE, so it frees its space) otherwise. [view] is looked up on each call, so calls made while
 * the view does not exist (before creation or after destruction) do nothing.
 */
class DetailsPanel(private val view: () -> View?) {

    fun show() {
        view()?.visibility = View.VISIBLE
    }

    fun hide() {
        view()?.visibility = View.GONE
    }
}
