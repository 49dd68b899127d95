package app.tripplanner;

import android.view.View;

/**
 * Click listener routing one of three actions to the fragment listener: 0 optimize, 1 add editor,
 * anything else compute route.
 */
public final class TripPlannerButtonListener implements View.OnClickListener {
    public final int action;
    public final TripPlannerFragment fragment;

    @SuppressWarnings("IfCanBeSwitch")
    @Override
    public final void onClick(final View v) {
        if (action == 0) {
            fragment.listener.onOptimizeClicked(null);
        } else if (action == 1) {
            fragment.listener.onAddEditorClicked(null);
        } else {
            fragment.listener.onComputeRouteClicked(null);
        }
    }

    public TripPlannerButtonListener(TripPlannerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
