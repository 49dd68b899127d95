/*
 * One ViewPager page-change listener shared by three uses, chosen by variant. Variant 0 forwards
 * selected pages to a MapBottomPanel's view model. Variant 1 forwards scroll and scroll-state
 * events to a NaviTabLayoutAndroidX. Any other value reacts to selection on a PagerState by
 * updating its WaypointListModel's trip options. target holds the object for that use and is cast
 * on each event, so it must match the variant or a ClassCastException follows. Events a variant
 * does not handle return with no effect.
 */
package app.map;

import app.trip.planner.WaypointListModel;
import com.welrira.view.NaviTabLayoutAndroidX;
import androidx.viewpager.widget.ViewPager;
import app.pager.PagerState;
import trip.TripOptions;

public final class TabCallbacks implements ViewPager.OnPageChangeListener {
    public final int variant;
    public final Object target;

    public TabCallbacks(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    // No-op handlers for listener variants that ignore these events.
    private final void skipScrollState(int i) {}

    private final void skipPageSelected(int i) {}

    private final void skipPageScrolled(int i, float f, int i2) {}

    private final void skipPageOffset(int i, float f, int i2) {}

    private final void skipTabSelected(int i) {}

    @Override
    public final void onPageScrollStateChanged(int i) {
        switch (this.variant) {
            case 0:
                return;
            case 1:
                int i2 = NaviTabLayoutAndroidX.DEFAULT_MODE;
                ((NaviTabLayoutAndroidX) this.target).onPageStateChanged(i);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        switch (this.variant) {
            case 0:
                MapBottomPanel.viewModelOf((MapBottomPanel) this.target).selectedPageData().set(i);
                return;
            case 1:
                return;
            default:
                PagerState pagerState = (PagerState) this.target;
                // pendingSelection marks one selection to ignore. When it is true the options stay
                // untouched and the flag is cleared below, so only the next selection takes
                // effect.
                if (!pagerState.pendingSelection) {
                    // Page 0 applies primary as given and page 1 applies its negation, e.g.
                    // primary true gives true on page 0 and false on page 1. Any other page only
                    // clears pendingSelection.
                    if (i == 0) {
                        WaypointListModel waypointListModel = (WaypointListModel) pagerState.model;
                        waypointListModel.preferences = TripOptions.copyWith(waypointListModel.preferences, (Boolean) pagerState.primary);
                        // The previous result is dropped before the refresh is requested, so it is
                        // not kept alongside the changed options.
                        waypointListModel.lastResult = null;
                        waypointListModel.requestRefresh();
                    } else if (i == 1) {
                        // booleanValue unboxes primary, so this branch needs a non-null primary or
                        // it throws NullPointerException.
                        boolean booleanValue = ((Boolean) pagerState.primary).booleanValue();
                        WaypointListModel waypointListModel2 = (WaypointListModel) pagerState.model;
                        waypointListModel2.preferences = TripOptions.copyWith(waypointListModel2.preferences, !booleanValue);
                        waypointListModel2.lastResult = null;
                        waypointListModel2.requestRefresh();
                    }
                }
                pagerState.pendingSelection = false;
                return;
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        switch (this.variant) {
            case 0:
                return;
            case 1:
                int i3 = NaviTabLayoutAndroidX.DEFAULT_MODE;
                ((NaviTabLayoutAndroidX) this.target).onPageScrolled(i, f, i2);
                return;
            default:
                return;
        }
    }
}
