package app.autoscroll;

import android.view.View;
import android.widget.ListView;

/** Scrolls a list while a drag sits near its edge (DeferredTask kind 22 is its frame step). */
public class AutoScroller {
    public final View targetView;
    public final ListView listView;
    public final ScrollRamp ramp = new ScrollRamp();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public AutoScroller(ListView listView) {
        this.listView = listView;
        this.targetView = listView;
    }

    /** True while the list can still scroll in the ramp's direction. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(ramp.targetVelocity);
        return direction != 0 && listView.canScrollList(direction);
    }
}
