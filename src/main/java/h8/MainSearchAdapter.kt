package h8

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import b6.SuggestionStore
import com.welrira.ui.utils.PointListItem
import g2.SuggestionFormatter
import j8.PointSelectionCallback
import j8.ShortcutSelectionCallback

/**
 * The search list: the found points (title and subtitle from the formatter); a tap picks the point.
 * The shortcut callback is kept for the shortcuts the list may show with the points.
 */
class MainSearchAdapter(
    private val context: Context,
    private val store: SuggestionStore,
    private val formatter: SuggestionFormatter,
    val shortcutCallback: ShortcutSelectionCallback,
    private val pointCallback: PointSelectionCallback
) : RecyclerView.Adapter<MainSearchAdapter.PointHolder>() {

    class PointHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(android.R.id.text1)
        val subtitle: TextView = view.findViewById(android.R.id.text2)
    }

    private var items: List<PointListItem> = emptyList()

    /** Shows the given points (a copy is kept). */
    fun setItems(points: List<PointListItem>) {
        items = ArrayList(points)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointHolder =
        PointHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PointHolder, position: Int) {
        val item = items[position]
        holder.title.text = formatter.formatTitle(item)
        val subtitle = formatter.formatSubtitle(item)
        holder.subtitle.text = subtitle
        holder.subtitle.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { pointCallback.onPointSelected(item) }
    }
}
