package app.core.ui.screen.details

import android.view.View

/** What tapping a row of the place's contact and location list does. */
fun interface ContentClickAction {
    fun onClick(view: View, item: ContentWithIconItem)
}
