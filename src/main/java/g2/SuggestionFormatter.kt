package g2

import app.search4.Shortcut
import com.welrira.ui.utils.PointListItem

/** The texts the search lists show for points and shortcuts. */
interface SuggestionFormatter {
    fun formatTitle(item: PointListItem): CharSequence
    fun formatSubtitle(item: PointListItem): CharSequence?
    fun formatShortcut(shortcut: Shortcut): CharSequence
}
