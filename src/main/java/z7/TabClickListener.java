package z7;

import android.view.View;

import com.welrira.ui.activity.menus.stats.PzuStatsActivity;

/** A tap on a stats tab shows that tab's page; the page change listener then marks the tab selected. */
public final class TabClickListener implements View.OnClickListener {
    public final PzuStatsActivity activity;
    public final int index;

    public TabClickListener(PzuStatsActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        activity.pager.setCurrentItem(index);
    }
}
