package slidingpanel;

import android.view.View;

/**
 * Moves the sliding panel vertically: Y 0 is fully expanded, the collapsed Y shows only the
 * header, and the panel's height hides it. Without animation the Y is set at once.
 */
public final class PanelShrinkController {
    /** Duration of a move, in milliseconds. */
    public static final long DURATION_MS = 300L;

    /** The panel that owns this controller. */
    public final Object owner;
    /** The view that is moved. */
    public final Object target;

    public PanelShrinkController(Object owner, View target) {
        this.owner = owner;
        this.target = target;
    }

    /** Moves the view to the Y position. */
    public void moveTo(float y, boolean animate) {
        View view = (View) this.target;
        view.animate().cancel();
        if (animate) {
            view.animate().y(y).setDuration(DURATION_MS).start();
        } else {
            view.setY(y);
        }
    }

    /** Stops a running move where it is. */
    public void cancel() {
        ((View) this.target).animate().cancel();
    }
}
