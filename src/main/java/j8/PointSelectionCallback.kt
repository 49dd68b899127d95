package j8

import com.welrira.ui.utils.PointListItem

/** Receives the point the user picked in the search list. */
interface PointSelectionCallback {
    fun onPointSelected(pointListItem: PointListItem)
}
