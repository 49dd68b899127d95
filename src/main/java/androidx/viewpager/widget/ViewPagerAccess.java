package androidx.viewpager.widget;

/** Calls package-access steps of a ViewPager (what its end-of-scroll runnable does). */
public final class ViewPagerAccess {
    private ViewPagerAccess() {
    }

    public static void setScrollState(ViewPager pager, int state) {
        pager.setScrollState(state);
    }

    public static void populate(ViewPager pager) {
        pager.populate();
    }
}
