package app.map;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.menu.SearchMode;
import app.ui.IndicatorPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Indicator pager whose cells show navigation menu items, in the normal or the alternate cell
 * layout. Subclasses call {@link #buildPages(int)} with the item count once set up.
 */
public abstract class PagedItemAdapter extends IndicatorPagerAdapter {
    /** The items, in page order; a copy of the list passed in. */
    public final List<SearchMode> items;

    public PagedItemAdapter(ViewPager pager, ViewGroup indicatorContainer, View.OnClickListener clickListener,
                            List<SearchMode> items) {
        super(pager, indicatorContainer, clickListener);
        this.items = new ArrayList<>(items);
    }

    /** Whether cells use the alternate layouts instead of the normal ones. */
    public abstract boolean isAlternateLayout();

    /** Shows the item in its cell view. */
    public abstract void bindItem(SearchMode item, View view);
}
