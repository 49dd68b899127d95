package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.welrira.ui.activity.menus.fragments.TripPlannerActivity;

/**
 * Asks before a trip planner point is moved past a stop that has a service time: on "yes" the
 * point at {@code from} moves to {@code to} in the planner's route; "no" leaves the route as it
 * is. Made by {@link RouteDialogs}.
 */
public final class MoveWaypointDialogFragment extends DialogFragment {
    static final String ARG_MODE = "extra.mode";
    static final String ARG_FROM = "extra.from";
    static final String ARG_TO = "extra.to";
    static final String ARG_STOP_NAME = "extra.stop_name";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        final int from = args.getInt(ARG_FROM);
        final int to = args.getInt(ARG_TO);
        String stopName = args.getString(ARG_STOP_NAME);
        return new AlertDialog.Builder(requireContext())
                .setTitle(pl.welrira.market.R.string.planner_move_point_title)
                .setMessage(getString(pl.welrira.market.R.string.planner_move_point_past_stop, stopName))
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    TripPlannerActivity activity = (TripPlannerActivity) getActivity();
                    if (activity != null && activity.routePlan != null) {
                        activity.routePlan.moveWaypoint(from, to);
                    }
                })
                .setNegativeButton(android.R.string.no, null)
                .create();
    }
}
