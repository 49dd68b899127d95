/*
 * Turns a list of PointListItem into list_item_search rows and reuses row views through a holder
 * kept in each view's tag. Each getView call fills the title, subtitle, icon and detail from the
 * item at that position and sends clicks to the SearchViewModel's onResultSelected. Icons come
 * from the DrawableResolver when an item has an image.
 */
package app.search.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import app.pointlist.PointListItem
import app.ui2.DrawableResolver
import com.welrira.view.NaviTextView
import pl.welrira.market.R

class SearchResultAdapter(
    private val imageCache: DrawableResolver,
    context: Context,
    private val objects: List<PointListItem>,
    private val searchResultPanelItemChoseListener: SearchViewModel,
) : ArrayAdapter<PointListItem>(context, R.layout.list_item_search, objects) {

    private data class SearchResultViewHolder(
        val titleView: NaviTextView,
        val subtitleView: NaviTextView,
        val iconView: ImageView,
        val detailView: NaviTextView)

    /**
     * Either reuses convertView with its cached holder or inflates a new row, then binds every
     * field, so no value from a previous item survives.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = objects[position]
        val holder: SearchResultViewHolder
        val view: View

        /**
         * A recycled row was returned by this method earlier, so its tag holds the holder set
         * below.
         */
        if (convertView != null) {
            view = convertView
            holder = view.tag as SearchResultViewHolder
        } else {
            // attachToRoot is false because the list adds the returned row to parent itself.
            view = LayoutInflater.from(context).inflate(R.layout.list_item_search, parent, false)

            holder = SearchResultAdapter.SearchResultViewHolder(
                view.findViewById<NaviTextView>(R.id.title)!!,
                view.findViewById<NaviTextView>(R.id.subtitle)!!,
                view.findViewById<ImageView>(R.id.icon)!!,
                view.findViewById<NaviTextView>(R.id.detail)!!
            )

            view.tag = holder
        }

        holder.titleView.text = item.label
        holder.subtitleView.text = item.secondaryText

        /**
         * A recycled row may still show the last item's icon, so an item without an image sets the
         * drawable to null.
         */
        item.image?.let {
            holder.iconView.setImageDrawable(imageCache.getDrawable(it))
        } ?: run {
            holder.iconView.setImageDrawable(null)
        }

        holder.detailView.text = item.uiTitle

        /**
         * The listener is replaced on each bind, so a recycled row reports the item it shows now.
         */
        view.setOnClickListener { searchResultPanelItemChoseListener.onResultSelected(item) }

        return view
    }
}
