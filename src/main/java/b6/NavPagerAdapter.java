package b6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter of the navigation menu. Each page is either a View or the id of a layout to
 * inflate. Below the pager, the dot container shows one dot per page: the full dot for the page on
 * screen, the empty dot for the others.
 */
public class NavPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private final ViewPager pager;
    private final ViewGroup dotContainer;
    private final NavMenuViewModel viewModel;
    private final int fullDotRes;
    private final int emptyDotRes;
    private final List<Object> pages = new ArrayList<>();

    public NavPagerAdapter(ViewPager pager, ViewGroup dotContainer, NavMenuViewModel viewModel, List<?> pages,
                           int fullDotRes, int emptyDotRes) {
        this.pager = pager;
        this.dotContainer = dotContainer;
        this.viewModel = viewModel;
        this.fullDotRes = fullDotRes;
        this.emptyDotRes = emptyDotRes;
        this.pages.addAll(pages);
        pager.addOnPageChangeListener(this);
        rebuildDots();
    }

    /**
     * True when [newPages] has a different number of pages than this adapter shows: then the
     * adapter cannot be updated in place and a new one is needed.
     */
    public boolean matches(List<?> newPages) {
        return newPages.size() != pages.size();
    }

    /** Replaces the pages in place; with [changed] the dots are built again as well. */
    public void update(List<?> newPages, boolean changed) {
        pages.clear();
        pages.addAll(newPages);
        notifyDataSetChanged();
        if (changed) {
            rebuildDots();
        } else {
            selectDot(pager.getCurrentItem());
        }
    }

    private void rebuildDots() {
        dotContainer.removeAllViews();
        // A single page needs no dots.
        if (pages.size() > 1) {
            for (int i = 0; i < pages.size(); i++) {
                dotContainer.addView(new ImageView(dotContainer.getContext()));
            }
        }
        selectDot(viewModel.pageIndex.get());
    }

    private void selectDot(int selected) {
        for (int i = 0; i < dotContainer.getChildCount(); i++) {
            ((ImageView) dotContainer.getChildAt(i)).setImageResource(i == selected ? fullDotRes : emptyDotRes);
        }
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object page = pages.get(position);
        View view;
        if (page instanceof View) {
            view = (View) page;
        } else {
            view = LayoutInflater.from(container.getContext()).inflate((Integer) page, container, false);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages may have been replaced by update, so every page is built again.
        return POSITION_NONE;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selectDot(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
