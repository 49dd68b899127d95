package h8

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.search2.ShortcutItem
import b6.SuggestionStore
import g2.SuggestionFormatter

/** The grid of search shortcuts: each cell shows the shortcut's icon above its name. */
class ShortcutsAdapter(private val context: Context?) : BaseAdapter() {
    private var items: List<ShortcutItem> = emptyList()
    private var labels: List<CharSequence> = emptyList()

    /** Takes the shortcuts from the store (their names from the formatter) and shows them. */
    fun load(store: SuggestionStore, formatter: SuggestionFormatter) {
        val shortcuts = store.getShortcuts()
        items = shortcuts
        labels = shortcuts.map { item -> item.shortcut?.let { formatter.formatShortcut(it) } ?: "" }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): ShortcutItem? = items.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val cell = (convertView as? TextView) ?: TextView(context ?: parent.context).apply {
            gravity = Gravity.CENTER
        }
        val item = items[position]
        cell.text = labels.getOrNull(position)
        cell.setCompoundDrawablesWithIntrinsicBounds(null, item.icon, null, null)
        return cell
    }
}
