/*
 * Keeps the indicator images in step with the pager. On each page selection, the child at the
 * selected position gets the adapter's selected image and every other child gets the unselected
 * one.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.ImageView;

public final class PageIndicatorListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    public final IndicatorPagerAdapter adapter;
    public final ViewGroup indicatorContainer;

    public PageIndicatorListener(IndicatorPagerAdapter adapter, ViewGroup indicatorContainer) {
        this.adapter = adapter;
        this.indicatorContainer = indicatorContainer;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Assumes child i stands for page i and that every child is an ImageView, as
        // IndicatorPagerAdapter.instantiateItem adds them.
        for (int i = 0; i < this.indicatorContainer.getChildCount(); i++) {
            ImageView indicator = (ImageView) this.indicatorContainer.getChildAt(i);
            IndicatorPagerAdapter indicatorPagerAdapter = this.adapter;
            indicator.setImageResource(i == position ? indicatorPagerAdapter.getSelectedIndicatorRes() : indicatorPagerAdapter.getUnselectedIndicatorRes());
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
