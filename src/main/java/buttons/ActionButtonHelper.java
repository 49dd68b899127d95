package buttons;

import android.view.View;

/**
 * Holds the hint shown next to a trip planner waypoint row's action buttons (R.id.hintWrap):
 * WaypointTouchListener shows it while the row is idle and hides it while the row is dragged.
 */
public final class ActionButtonHelper {
    /** The hint view, or null when the row has none. */
    public final View view;

    public ActionButtonHelper(View view) {
        this.view = view;
    }

    public void show() {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }
}
