/*
 * Pager adapter whose pages are built from an array of layout resource ids. The constructor stores
 * the ids and then builds one page per id. Each page is a flipper page frame with the content
 * layout inflated inside it, collected in pageViews. When the pager asks for a page, the view from
 * the parent adapter is attached to the pager container.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.settings.servicetime.MenuClickListener;
import com.welrira.R;

public final class LayoutPagerAdapter extends IndicatorPagerAdapter {
    public final int[] pageLayouts;

    public LayoutPagerAdapter(@NonNull ViewPager viewPager, ViewGroup indicators, @Nullable MenuClickListener menuClickListener, @NonNull int[] pageLayouts) {
        super(viewPager, indicators, menuClickListener);
        // Must be set before buildPages runs, because buildPages reads the array.
        this.pageLayouts = pageLayouts;
        buildPages(pageLayouts.length);
    }

    @Override
    @NonNull
    public final Object instantiateItem(@NonNull ViewGroup viewPager, int position) {
        View layoutRoot = (View) super.instantiateItem(viewPager, position);
        // Attaches the page to the pager container before returning it as the page key.
        viewPager.addView(layoutRoot);
        return layoutRoot;
    }

    @Override
    public final void buildPages(int count) {
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // count must not exceed pageLayouts.length or the array lookup throws; the constructor
        // passes exactly that length.
        for (int i = 0; i < count; i++) {
            ViewGroup layoutRoot = (ViewGroup) layoutInflater.inflate(R.layout.flipper_page_layout, null, false);
            // Inflated with the frame as parent for its layout params but not attached; addView
            // below attaches it.
            View contView = layoutInflater.inflate(pageLayouts[i], layoutRoot, false);
            layoutRoot.setVisibility(View.VISIBLE);
            contView.setVisibility(View.VISIBLE);
            layoutRoot.addView(contView);
            pageViews.add(layoutRoot);
        }
    }
}
