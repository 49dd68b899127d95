/*
 * Backs a list of icon-and-text rows with a list fixed at construction. getView reuses row views
 * and rebinds the icon, text, link handling and both listeners each time, so a recycled view does
 * not keep an earlier row's state. A tap on a row runs its ContentClickAction with the row itself.
 * A long tap on the text copies it through ContentLongClickListener.
 */
package app.core.ui.screen.details

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.welrira.ui.utils.ResourcesUtils
import pl.welrira.market.R

/**
 * The place's contact and location rows (point_details_content_with_icon_item): icon and text,
 * links by each row's mask, its tap action and copy on long tap.
 */
class ContentWithIconAdapter(
    private val context: Context,
    private val items: List<ContentWithIconItem>,
) : BaseAdapter() {
    override fun getCount(): Int = items.size

    override fun getItem(position: Int): ContentWithIconItem = items[position]

    /**
     * Ids are positions, so they stay stable only while the list is the one given.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.point_details_content_with_icon_item, parent, false)
        val item = items[position]
        view.findViewById<ImageView>(R.id.icon).setImageResource(item.icon)
        val content = view.findViewById<TextView>(R.id.content)
        content.text = item.content
        // A mask of 0 leaves plain text. Any positive Linkify mask (for example web URLs) turns
        // matching spans into links, and the LinkMovementMethod makes them tappable.
        if (item.linkMask > 0) {
            content.setLinkTextColor(ResourcesUtils.getColor(context.resources, R.color.navi_text_1))
            Linkify.addLinks(content, item.linkMask)
            content.movementMethod = LinkMovementMethod.getInstance()
        } else {
            // Clearing the movement method on a recycled view keeps links from an earlier row from
            // staying clickable.
            content.movementMethod = null
        }
        val action = item.clickAction
        view.setOnClickListener(if (action != null) View.OnClickListener { action.onClick(it, item) } else null)
        content.setOnLongClickListener(ContentLongClickListener(item, content))
        return view
    }
}
