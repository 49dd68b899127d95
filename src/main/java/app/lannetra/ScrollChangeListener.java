/*
 * Turns scroll events of one ScrollView into a call of (view id, can still scroll down, tag) on a
 * Function3, such as a BannerStateAdapter.
 */
package app.lannetra;

import android.view.View;
import android.widget.ScrollView;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final ScrollView scrollView;
    public final String tag;
    public final kotlin.jvm.internal.FunctionReferenceImpl callback;

    public ScrollChangeListener(ScrollView scrollView, String tag, kotlin.jvm.functions.Function3 callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scrollView, "scrollView");
        this.scrollView = scrollView;
        this.tag = tag;
        // The callback must be a FunctionReferenceImpl, or this cast throws.
        this.callback = (kotlin.jvm.internal.FunctionReferenceImpl) callback;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View scroll = this.scrollView;
        // Direction 1 asks whether the view can scroll further down; false means it is at its
        // bottom. The scroll offsets and the view argument are ignored.
        boolean canScrollVertically = scroll.canScrollVertically(1);
        Integer integer = scroll.getId();
        Boolean b = canScrollVertically;
        // With a BannerStateAdapter as callback, a null tag fails its p2 check.
        String b1 = this.tag;
        ((kotlin.jvm.functions.Function3) this.callback).invoke(integer, b, b1);
    }
}
