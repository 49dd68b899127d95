package z7;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.welrira.ui.activity.menus.stats.PzuStatsActivity;

/** Keeps the stats screen's tab row and saved page index in step with the page shown by the pager. */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final PzuStatsActivity activity;

    public PageChangeListener(PzuStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.pageIndex = position;
        for (int i = 0; i < activity.tabViews.size(); i++) {
            TextView tab = activity.tabViews.get(i);
            tab.setSelected(i == position);
        }
    }
}
