/*
 * Routes the keyboard's done action, or a released Enter key, from a text field to the trip
 * planner activity's route computation.
 */
package app.tripplanner;

import android.view.KeyEvent;
import android.widget.TextView;

import com.welrira.ui.activity.menus.fragments.TripPlannerActivity;

public final class ComputeRouteEditorListener implements TextView.OnEditorActionListener {
    public final TripPlannerActivity activity;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // 1 is KeyEvent.ACTION_UP, so key-down events are ignored and a physical Enter press
        // triggers the computation only once, on release.
        if (event != null && event.getAction() != 1) {
            return false;
        }
        // 6 is the IME done action and 66 the Enter key code; the return value tells the text view
        // whether the event was consumed.
        boolean matches = actionId == 6 || ((event != null && event.getKeyCode() == 66));
        if (matches) {
            activity.onComputeRouteClicked(textView);
        }
        return matches;
    }

    public ComputeRouteEditorListener(TripPlannerActivity activity) {
        this.activity = activity;
    }
}
