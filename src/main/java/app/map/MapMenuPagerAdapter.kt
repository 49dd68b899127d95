/*
 * Pages a list of search modes through an indicator pager and uses a compact grid when there are
 * one to four options. Column and row counts come from integer resources picked by isCompact. Each
 * bound option view shows the mode's icon and label, with the label colored by its selected flag,
 * and carries the mode as its tag.
 */
package app.map

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.ui.IndicatorPagerAdapter
import app.map.MapScreenCallbacks
import app.menu.SearchMode

class MapMenuPagerAdapter(
    pager: ViewPager?,
    container: ViewGroup?,
    onClickListener: MapScreenCallbacks,
    mapMenuOptions: List<SearchMode?>
) : IndicatorPagerAdapter(pager, container, onClickListener) {
    /**
     * Filled in init before buildPages runs, because the page count is taken from its size.
     */
    val options: ArrayList<SearchMode?> = ArrayList<SearchMode?>()

    init {
        options.addAll(mapMenuOptions)
        this.buildPages(options.size)
    }

    public override fun getColumnCount(): Int {
        return getContext().getResources()
            .getInteger(if (this.isCompact) 2131427435 else 2131427434)
    }

    public override fun getRowCount(): Int {
        return getContext().getResources()
            .getInteger(if (this.isCompact) 2131427437 else 2131427436)
    }

    val isCompact: Boolean
        get() = options.size > 0 && options.size < 5

    public override fun bindOption(option: SearchMode, view: View?) {
        (view!!.findViewById<View?>(2131362024) as ImageView).setImageResource(option.iconRes)
        val label = view.findViewById<TextView?>(2131362028) as TextView
        label.setText(getContext().getResources().getString(option.labelRes))
        label.setTextColor(
            getContext().getColor(
                if (option.selected) 2131100579 else 2131100577
            )
        )
        // The tag is set on the same view that gets the shared click listener, so the listener
        // receives a view carrying this option.
        view.setTag(option)
        view.setOnClickListener(clickListener)
    }

    public override fun getSelectedIndicatorRes(): Int {
        return leftIconRes
    }

    public override fun getUnselectedIndicatorRes(): Int {
        return rightIconRes
    }

    public override fun getIndicatorLayoutRes(): Int {
        return 2131558756
    }

    /**
     * Releasing an item does nothing here.
     */
    public override fun releaseItem(item: Any) {
    }

    val leftIconRes: Int
        get() {
            return 2131231635
        }

    val rightIconRes: Int
        get() {
            return 2131231634
        }
}
