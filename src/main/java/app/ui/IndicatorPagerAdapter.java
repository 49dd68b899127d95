/*
 * Lays out items in a grid across several pages and keeps a row of indicator images in step with
 * the pager. buildPages inflates every page up front into pageViews. instantiateItem attaches a
 * prebuilt page and, when there is more than one page, adds an indicator image. The
 * PageIndicatorListener registered in the constructor switches indicator images as pages change.
 * Cells per page and columns come from integer resources that subclasses may override.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.map.PagedItemAdapter;

import app.menu.SearchMode;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class IndicatorPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public final View.OnClickListener clickListener;
    public final Context context;
    public final ViewGroup indicatorContainer;
    public final ArrayList pageViews;

    public IndicatorPagerAdapter(ViewPager pager, ViewGroup indicatorContainer, View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        this.indicatorContainer = indicatorContainer;
        this.pageViews = new ArrayList<>();
        this.context = pager.getContext();
        // Clears any indicators left in the container so only this adapter's indicators appear.
        indicatorContainer.removeAllViews();
        pager.addOnPageChangeListener(new PageIndicatorListener(this, indicatorContainer));
    }

    public void buildPages(int count) {
        // getRowCount acts as the number of cells per page. For example, 8 cells and 4 columns
        // give 2 rows per page.
        int singlePageRowCount = getRowCount() / getColumnCount();
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        // This is a float ceiling division. For example, count 10 with 8 cells per page gives 2
        // pages, and count 0 gives none. The bound is recomputed on every pass.
        for (int page = 0; page < (int) Math.ceil((float) count / getRowCount()); page++) {
            ViewGroup pagesLayout = (ViewGroup) layoutInflater.inflate(2131558632, (ViewGroup) null, false);
            for (int row = 0; row < singlePageRowCount; row++) {
                // The adapter must be a PagedItemAdapter at runtime, or this cast throws.
                PagedItemAdapter itemAdapter = (PagedItemAdapter) this;
                ViewGroup rowLayout = (ViewGroup) layoutInflater.inflate(itemAdapter.isAlternateLayout() ? 2131558750 : 2131558749, pagesLayout, false);
                pagesLayout.addView(rowLayout);
                for (int column = 0; column < getColumnCount(); column++) {
                    // Maps a grid cell to an item index. For example, with 8 cells and 4 columns,
                    // page 1, row 0, column 1 gives 8 + 0 + 1 = 9.
                    int absoluteItemPos = (getRowCount() * page) + (getColumnCount() * row) + column;
                    // Cells past the last item are skipped, so the final page can be partly empty;
                    // with 10 items the second page holds only 2 cells.
                    if (absoluteItemPos < count) {
                        View indicatorItem = layoutInflater.inflate(itemAdapter.isAlternateLayout() ? 2131558751 : 2131558747, rowLayout, false);
                        Intrinsics.checkNotNullParameter(indicatorItem, "element");
                        itemAdapter.bindItem((SearchMode) itemAdapter.items.get(absoluteItemPos), indicatorItem);
                        rowLayout.addView(indicatorItem);
                    }
                }
            }
            // A page's position in pageViews is its pager position, which instantiateItem and
            // getCount rely on.
            this.pageViews.add(pagesLayout);
        }
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view. It stays in pageViews and can be attached again later.
        container.removeView((View) object);
    }

    public int getColumnCount() {
        return this.context.getResources().getInteger(2131427348);
    }

    @Override
    public final int getCount() {
        return this.pageViews.size();
    }

    public int getIndicatorLayoutRes() {
        return 2131558518;
    }

    public int getRowCount() {
        return this.context.getResources().getInteger(2131427349);
    }

    public int getSelectedIndicatorRes() {
        return 2131231066;
    }

    public int getUnselectedIndicatorRes() {
        return 2131231067;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = (View) this.pageViews.get(position);
        // A single page gets no indicator.
        if (this.pageViews.size() > 1) {
            ImageView imageView = (ImageView) View.inflate(container.getContext(), getIndicatorLayoutRes(), null);
            // Only position 0 starts with the selected image; after that, PageIndicatorListener
            // updates the images.
            imageView.setImageResource(position == 0 ? getSelectedIndicatorRes() : getUnselectedIndicatorRes());
            this.indicatorContainer.addView(imageView);
        }
        container.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Pages are returned as their own keys, so key identity equals view identity.
        return view == object;
    }

    /** The pager's context (same as {@link #context}). */
    public Context getContext() {
        return this.context;
    }

    /**
     * Shows one option in its cell view. Adapters that lay out cells themselves override this;
     * the base adapter has no cell content of its own.
     */
    public void bindOption(SearchMode option, View view) {
        // The tag carries the option, so the shared click listener can tell which option was
        // clicked.
        view.setTag(option);
        view.setOnClickListener(this.clickListener);
    }

    /** Lets go of an item's resources when its page is dropped; nothing is held by default. */
    public void releaseItem(Object item) {
    }
}
