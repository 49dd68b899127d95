/*
 * Dispatches list item clicks to one of several screens, chosen by the integer kind given at
 * construction. Target is cast to the class that kind expects, so a mismatched pair throws
 * ClassCastException on the first click. Each branch looks up the clicked item by position and
 * then updates its screen: the icon picker, the shortcut list or fragment, a warning popup, a
 * forwarded handler, the main menu list, or, for any other kind, the voices menu.
 */
package app.settings.servicetime

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.lannetra.TripItemClickAction as ItemClickForwarder
import app.support.DateFormatter
import app.route5.SavedRoute as PinnedEntry
import app.enums.EnumOrdinals
import app.pointlist.FixedKindItem as FavoritesItem
import app.pointlist.KindProvider as MenuEntryItem
import app.pointlist.PointListItem as PlaceItem
import debug.DebugLog
import app.tripplanner.EmptyListFragment as MenuClickTargets
import app.analytics2.NavigationSource as SelectionOrigin
import app.analytics2.NavigationSource as Selections
import app.search2.ShortcutItem
import app.search2.SearchBarView as ShortcutList
import app.search2.SearchFragmentBase as ShortcutsFragment
import app.warnings.Warning
import app.ui.StyledAlertBuilder as DialogBuilders
import pl.welrira.market.R
import com.welrira.ui.activity.menus.MainMenuActivity
import com.welrira.ui.activity.menus.settings.VoicesMenuActivity
import com.welrira.ui.activity.misc.CreateShortcutActivity
import entries.ListEntry as ListViewItem

class ItemClickHandler(
    val target: Any,
    val kind: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val w = target
        when (this.kind) {
            // Stores the chosen icon value and disables the clicked row. It then refreshes both
            // the preview and the adapter so the new selection is drawn.
            0 -> (w as CreateShortcutActivity).let {
                it.userType = it.iconAdapter.getItem(position) as Int
                view!!.isEnabled = false
                val selected: Int = it.userType
                it.iconPreviewController.badgeRes = selected
                it.iconPreviewController.updatePreview()
                it.iconAdapter.selectedValue = it.userType
                it.iconAdapter.notifyDataSetChanged()
            }
            1 -> (w as ShortcutList).let {
                ShortcutList.onShortcutClicked(it, position)
            }
            2 -> (w as ShortcutsFragment).let {
                // The non-null assertion throws if the adapter has no item at this position.
                val item = it.shortcutsAdapter.getItem(position)!!
                val shortcut = item as ShortcutItem
                it.selectionListener.onShortcutSelected(shortcut.shortcut)
            }
            3 -> {
                // A null warning skips the dialog, but the popup is dismissed either way.
                val item = (adapterView!!.adapter as ArrayAdapter<*>).getItem(position) as Warning?
                if (item != null) {
                    DialogBuilders.create(item.context)
                        .setTitle(R.string.SILENT_CONNECTION_WARNING_TITLE)
                        .setMessage(item.message)
                        .setPositiveButton(R.string.OK, null)
                        .show()
                }
                (w as androidx.appcompat.widget.ListPopupWindow).dismiss()
            }
            // All four click arguments are passed on unchanged.
            4 -> (w as ItemClickForwarder).invoke(adapterView, view, position, id)
            5 -> {
                val targets = w as MenuClickTargets
                val item = adapterView!!.adapter.getItem(position) as MenuEntryItem
                // Branches on the ordinal of the item's kind. Ordinals 0 and 1 show a place, 3
                // starts the favorites map search, and 5 opens a pinned entry. Every other ordinal
                // does nothing.
                val ordinal = EnumOrdinals.ordinalOf(item.kind)
                if (ordinal == 0 || ordinal == 1) {
                    val place = item as PlaceItem
                    val mainMenu = targets.listener as MainMenuActivity
                    val service = mainMenu.contextService()
                    // Without a context service nothing is shown and no event is logged.
                    if (service != null) {
                        mainMenu.showLocation(service, place.location)
                        mainMenu.logEvent(Selections.listItemClicked(SelectionOrigin.RECENTLY_USED, false))
                    }
                } else if (ordinal == 3) {
                    item as FavoritesItem
                    val mainMenu = targets.listener as MainMenuActivity
                    val search = mainMenu.getMapLauncher()
                    // The caller name and the two resource strings are only written to logs and do
                    // not change the launched intent.
                    val caller = DateFormatter.getCallingMethod()
                    DebugLog.debug("MAS cCFSI " + search + ", 2131953347, 2131952242, " + caller)
                    val context = search.context
                    search.logInfo(
                        "search for favorites",
                        "addButtonText=" + context.resources.getString(2131953347) +
                            ", addedPointName=" + context.resources.getString(2131952242)
                    )
                    mainMenu.startForResult(515, search.createMapIntent(true))
                } else if (ordinal == 5) {
                    // This branch reaches the main menu through diagnosticsListener rather than
                    // listener.
                    val mainMenu = targets.diagnosticsListener
                    val entry = item as PinnedEntry
                    (mainMenu as MainMenuActivity).openEntry(entry)
                }
            }
            else -> {
                val voicesMenuActivity: VoicesMenuActivity = w as VoicesMenuActivity
                val listView = voicesMenuActivity.listView
                val view2 = listView.adapter.getItem(position) as ListViewItem
                // Rows whose clickable flag is false ignore the click.
                if (view2.clickable) {
                    view2.onClick(view)
                }
            }
        }
    }
}
