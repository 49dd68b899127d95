package views

import android.view.ViewGroup

/**
 * Sets the visibility ([android.view.View.VISIBLE], INVISIBLE or GONE) of the view with [id]
 * inside this group; nothing happens when there is none.
 */
fun ViewGroup.setChildVisibility(id: Int, visibility: Int) {
    findViewById<android.view.View>(id)?.visibility = visibility
}
