/*
 * Serves many unrelated lists from one ArrayAdapter, and every overridden method switches on a
 * mode fixed at construction. The two constructors taking a text view id choose modes 3 and 6, and
 * the context-only one chooses mode 2 on a one-line layout. The remaining constructor takes any
 * mode from the caller. getView inflates or recycles rows per mode, while the view-type, enabled,
 * id and filter overrides adjust recycling, clickability and filtering for the modes that need it.
 * The companion helpers bind HTML text rows and brand-colored text.
 */
package app.settings.servicetime

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import widgets.UiComponents as RowBinder
import com.welrira.utils.Strings as HtmlText
import app.support.DateFormatter
import app.placedetails.PlaceDetailsDataRow as InfoRow
import app.poi.PoiProvider as Features
import app.pointlist.AgreementItem
import app.pointlist.ItemType
import app.pointlist.PointListRow as ListItem
import app.ui2.DrawableResolver as Session
import app.search2.ShortcutItem
import app.util.ShortcutFactory
import app.warnings.Warning
import app.ui.AvailableServicesItem as AvailableServiceItem
import app.ui.CategoryHeader as CategoryHeaderItem
import app.ui.SliderMenuItem as MenuEntry
import app.ui.BaseListItem as ServiceListItem
import app.ui.ListItemType as ServiceRowType
import app.ui.SuggestionFilter as StringFilter
import com.welrira.R

class MultiTypeAdapter : ArrayAdapter<Any> {

    /**
     * Never changes after construction. A value without a branch falls back to plain ArrayAdapter
     * behavior in every override.
     */
    val mode: Int

    constructor(context: Context, resource: Int, textViewResourceId: Int, groups: MutableList<Any>) : super(
        context,
        resource,
        textViewResourceId,
        groups,
    ) {
        mode = 3
    }

    constructor(context: Context, resource: Int, textViewResourceId: Int, countries: Array<out Any>) : super(
        context,
        resource,
        textViewResourceId,
        countries,
    ) {
        mode = 6
    }

    constructor(context: Context, resource: Int, rows: MutableList<Any>, mode: Int) : super(
        context,
        resource,
        rows,
    ) {
        this.mode = mode
    }

    constructor(context: Context) : super(context, android.R.layout.simple_list_item_1) {
        mode = 2
    }

    override fun getViewTypeCount(): Int {
        return when (this.mode) {
            // Each ItemType gets its own recycling pool, so the codes returned by getItemViewType
            // in mode 7 must stay below this count.
            7 -> ItemType.values().size
            else -> super.getViewTypeCount()
        }
    }

    fun loadItems(phrases: Session, version: Features) {
        // Turning off per-change notification stops clear and each add from refreshing the list.
        // The one notifyDataSetChanged at the end refreshes once and turns automatic notification
        // back on.
        setNotifyOnChange(false)
        clear()

        val items = ShortcutFactory.createShortcuts(phrases, version)
        for (f in items) {
            add(f)
        }

        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return when (this.mode) {
            // The position serves as the id, and hasStableIds reports that as stable for mode 6.
            6 -> position.toLong()
            else -> super.getItemId(position)
        }
    }

    override fun hasStableIds(): Boolean {
        return when (this.mode) {
            6 -> {
                true
            }
            else -> super.hasStableIds()
        }
    }

    /**
     * ANDs together the accepted flag of every AGREEMENT row and ignores all other rows. An empty
     * list, or one with no agreements, yields true. Agreements accepted, rejected and accepted
     * give false.
     */
    fun allAgreed(): Boolean {
        var ok = true
        for (t in 0 until this.count) {
            val item = getItem(t) as ListItem?
            if (item != null && item.type == ItemType.AGREEMENT) {
                ok = ok and (item as AgreementItem).state.accepted
            }
        }
        return ok
    }

    override fun getItemViewType(i: Int): Int {
        return when (mode) {
            4 -> {
                // -1 is Adapter.IGNORE_ITEM_VIEW_TYPE, so a null item's row is never recycled.
                val item = getItem(i) as ServiceListItem?
                item?.type?.ordinal ?: -1
            }
            7 -> {
                val item = getItem(i) as ListItem?
                item?.type?.code ?: -1
            }
            else -> super.getItemViewType(i)
        }
    }

    override fun getFilter(): Filter {
        return when (mode) {
            9 -> {
                // Takes a snapshot of the String items at call time and leaves out non-String
                // items. Each call builds a new filter from the current contents.
                val indices = (0 until count).filter { getItem(it) is String }
                val strings = indices.map { getItem(it) as String }
                StringFilter(ArrayList(strings), this)
            }
            else -> super.getFilter()
        }
    }

    override fun isEnabled(i: Int): Boolean {
        return when (mode) {
            4 -> {
                // Category headers cannot be clicked; every other row can.
                getItem(i) !is CategoryHeaderItem
            }
            // In modes 5 and 7 no row can be clicked.
            5 -> {
                false
            }
            7 -> {
                false
            }
            else -> super.isEnabled(i)
        }
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
        // view is reassigned whenever a row has to be inflated.
        @Suppress("NAME_SHADOWING") var view = view

        return when (mode) {
            0 -> {
                val item = getItem(i) as KeyValue

                // Inflates only when no recycled row is passed in; otherwise the recycled row is
                // bound again.
                if (view == null) {
                    view = View.inflate(context, R.layout.filter_rtu_group_item, null as ViewGroup?)
                }

                (view!!.findViewById<View>(R.id.filter_rtu_group_item_group) as TextView)
                    .text = item.key

                val children = view.findViewById<View>(R.id.filter_rtu_group_item_children) as TextView
                // Setting the listener on every bind replaces the one left over from the row's
                // previous item.
                view.setOnClickListener(MenuClickListener(0))
                DateFormatter.setTextOrHide(children, item.value)
                view
            }

            1 -> {
                val item = getItem(i) as InfoRow?
                if (item == null) {
                    // A null item falls back to ArrayAdapter's own row.
                    super.getView(i, view, viewGroup)
                } else {
                    if (view == null) {
                        view = View.inflate(context, 2131558829, null as ViewGroup?)
                    }
                    RowBinder.bindInfoEntry(view!!, item, context)
                    view
                }
            }

            2 -> {
                if (view == null) {
                    view = View.inflate(context, R.layout.sound_synthesizer_item_view, null as ViewGroup?)
                }

                val name = view!!.findViewById<View>(R.id.sound_synthesizer_name) as TextView
                val icon = view.findViewById<View>(R.id.sound_synthesizer_icon) as ImageView
                val item = getItem(i) as ShortcutItem

                name.text = item.shortcut.label
                icon.setImageDrawable(item.icon)
                view
            }

            3 -> {
                // super builds the row and fills its text, and the lines after only restyle it. A
                // null Warning item throws before any styling.
                val row = super.getView(i, view, viewGroup)
                (getItem(i) as Warning?)!!
                row.setBackgroundResource(2131231791)
                (row.findViewById<View>(2131362533) as ImageView).setImageResource(2131231215)
                (row.findViewById<View>(2131363524) as TextView)
                    .setTextColor(row.resources.getColor(2131099815, row.context.theme))
                row
            }

            4 -> {
                val item = getItem(i) as ServiceListItem?
                if (item == null) {
                    super.getView(i, view, viewGroup)
                } else {
                    val type = item.type
                    // A recycled row is reused only when its tag holds the same row type, since
                    // each type has its own layout. The tag is set after every bind so the next
                    // reuse check works.
                    if (view == null || view.tag != type) {
                        view = View.inflate(context, type.layoutId, null as ViewGroup?)
                    }
                    view!!.tag = type

                    if (type == ServiceRowType.CATEGORY_HEADER) {
                        val header = item as CategoryHeaderItem
                        // When present, the action view is hidden (8 is View.GONE) and its
                        // listener cleared so a recycled row keeps no stale handler. The header
                        // title then goes into the description view.
                        val action = view.findViewById<View>(2131362501) as TextView?
                        if (action != null) {
                            action.setOnClickListener(null)
                            action.visibility = 8
                            val description = view.findViewById<View>(2131362677) as TextView
                            setColoredText(description, header.title)
                        }
                    } else if (type == ServiceRowType.AVAILABLE_SERVICE) {
                        val service = item as AvailableServiceItem
                        val icon = view.findViewById<View>(2131362680) as ImageView?
                        if (icon != null) {
                            val drawable = service.icon
                            // 0 is View.VISIBLE and 8 is View.GONE. The same value goes to a
                            // second view below so that it shows and hides with the icon.
                            val iconVisibility: Int
                            if (drawable != null) {
                                iconVisibility = 0
                                icon.visibility = 0
                                icon.setImageDrawable(drawable)
                            } else {
                                icon.visibility = 8
                                icon.setImageDrawable(null)
                                iconVisibility = 8
                            }
                            (view.findViewById<View>(2131362682) as TextView).visibility = 8
                            view.findViewById<View>(2131362681).visibility = iconVisibility
                            val badge = view.findViewById<View>(2131362683) as ImageView?
                            if (badge != null) {
                                badge.visibility = 8
                                badge.setImageDrawable(null)
                            }
                        }

                        // setColoredText hides each text view whose value is null or empty.
                        val title = view.findViewById<View>(2131362677) as TextView
                        setColoredText(title, service.title)
                        val subtitle = view.findViewById<View>(2131362678) as TextView?
                        if (subtitle != null) {
                            setColoredText(subtitle, service.area)
                        }
                        val details = view.findViewById<View>(2131362679) as TextView?
                        if (details != null) {
                            setColoredText(details, service.price)
                        }
                        val footer = view.findViewById<View>(2131362676) as TextView?
                        if (footer != null) {
                            setColoredText(footer, service.hint)
                        }
                    }
                    view
                }
            }

            5 -> {
                val item = getItem(i) as String?
                if (item != null) {
                    // Marks the final row so bindRow hides its divider. With 4 items, only
                    // position 3 gets last set to true.
                    val last = i >= count - 1
                    if (view != null) {
                        bindRow(view, item, last)
                        view
                    } else {
                        val inflate = View.inflate(context, R.layout.simple_text_item_view, null as ViewGroup?)
                        bindRow(inflate, item, last)
                        inflate
                    }
                } else {
                    super.getView(i, view, viewGroup)
                }
            }

            7 -> {
                val item = getItem(i) as ListItem?
                if (item == null) {
                    super.getView(i, view, viewGroup)
                } else {
                    val type = item.type
                    // When this branch inflates, ordinal 0 gets one layout and ordinals 1 and 2
                    // share another, each tagged with the type. Other ordinals return
                    // ArrayAdapter's row early without calling bindView.
                    if (view == null || view.tag == type) {
                        val ordinal = type.ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1 && ordinal != 2) {
                                return super.getView(i, view, viewGroup)
                            }
                            view = View.inflate(context, 2131558969, null as ViewGroup?)
                            view.tag = type
                        } else {
                            view = View.inflate(context, 2131558968, null as ViewGroup?)
                            view.tag = type
                        }
                    }
                    // bindView fills whichever row is held at this point, recycled or newly
                    // inflated.
                    item.bindView(view!!)
                    view
                }
            }

            8 -> {
                val item = getItem(i) as MenuEntry
                // Inflates a fresh row on every call and ignores the recycled view.
                val row = View.inflate(context, item.layoutId, null as ViewGroup?)
                item.bindView(row)
                // The tag carries the item's action to whatever handles the row click.
                row.tag = item.action
                row
            }

            else -> super.getView(i, view, viewGroup)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun bindRow(view: View, item: String, last: Boolean) {
            (view.findViewById<View>(R.id.simple_text_item_view_text) as TextView)
                .text = HtmlText.fromHtml(item)
            // 8 (View.GONE) hides the divider under the last row, and 0 shows it on every other
            // row.
            view.findViewById<View>(R.id.simple_text_item_divider).visibility = if (last) 8 else 0
        }

        @JvmStatic
        fun setColoredText(target: TextView, text: String?) {
            // Null or empty text hides the view and clears it, so a recycled row shows nothing
            // stale.
            if (text != null && text.isNotEmpty()) {
                target.visibility = 0
                // Masks off the alpha byte and formats the rest as six hex digits, so a color of
                // 0xFF1E88E5 becomes #1E88E5.
                val alpha = String.format("#%06X", 16777215 and target.resources.getColor(R.color.blue, null))
                target.text = HtmlText.fromHtml(
                    text.replace("BRAND_COLOR", "brand_color").replace("<font color=brand_color>", "<font color=\"$alpha\">")
                )
            } else {
                target.visibility = 8
                target.text = null as CharSequence?
            }
        }
    }
}
