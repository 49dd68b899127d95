/*
 * Forwards a button click to the trip planner activity by action code: 0 optimizes, 1 adds an
 * editor, and any other value computes the route.
 */
package app.tripplanner;

import android.view.View;

public final class TripPlannerButtonListener implements View.OnClickListener {
    public final int action;
    public final TripPlannerFragment fragment;

    @SuppressWarnings("IfCanBeSwitch")
    @Override
    public final void onClick(final View v) {
        if (action == 0) {
            fragment.activity.onOptimizeClicked(null);
        } else if (action == 1) {
            fragment.activity.onAddEditorClicked(null);
        } else {
            // Null is passed in place of the clicked view for every action.
            fragment.activity.onComputeRouteClicked(null);
        }
    }

    public TripPlannerButtonListener(TripPlannerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
