/*
 * Drag listener for the waypoint row at a fixed position. On a drop it reads the dragged row's
 * index from the clip label and either moves the waypoint in the fragment's model or, when the
 * adjacent stop is enabled, shows a move dialog that names that stop. Enter, exit and end events
 * swap the row background to show where the item would land, and the end event also makes the
 * dragged view visible again and notifies the fragment.
 */
package app.tripplanner;

import android.view.DragEvent;
import android.view.View;

import com.welrira.ui.activity.menus.fragments.TripPlannerActivity;

import java.util.List;

import app.dialogs.RouteDialogs;
import app.permission.ServiceBoundActivity;
import app.pointlist.RoutePoint;

public final class RouteDragListener implements View.OnDragListener {
    public final TripPlannerFragment fragment;
    public final int position;

    public RouteDragListener(TripPlannerFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    // The dragged item's index travels in the clip label
    public final int getDraggedIndex(DragEvent dragEvent) {
        // Without a clip description the row's own position is returned, so a drop sees
        // draggedIndex == position and does nothing.
        if (dragEvent.getClipDescription() != null) {
            // The label must be a decimal integer; any other text throws NumberFormatException.
            return Integer.parseInt(dragEvent.getClipDescription().getLabel().toString());
        }
        return position;
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DROP:
                int draggedIndex = getDraggedIndex(event);
                // -1 on either side marks a missing row, and dropping a row onto itself is
                // ignored.
                if (draggedIndex != position && draggedIndex != -1 && position != -1) {
                    TripPlannerActivity activity = (TripPlannerActivity) fragment.getActivity();
                    if (activity == null) {
                        return false;
                    }
                    ListItemState nearbyStop = activity.findAdjacentStop(draggedIndex, position);
                    // If the adjacent stop is not enabled, the move goes straight to the model;
                    // otherwise the dialog asks first, and it is only shown while the activity is
                    // resumed.
                    if (!nearbyStop.enabled) {
                        fragment.model.moveWaypoint(draggedIndex, position);
                    } else if (((ServiceBoundActivity) fragment.getActivity()).resumed) {
                        List waypoints = fragment.model.getDisplayWaypoints();
                        // nearbyStop.count is used as an index into the display waypoint list to
                        // fetch the name shown in the dialog.
                        int nearbyIndex = nearbyStop.count;
                        RouteDialogs.createMoveDialog(3, draggedIndex, position, nearbyIndex, ((RoutePoint) waypoints.get(nearbyIndex)).getDisplayName()).show(activity.getSupportFragmentManager(), "dialog");
                    }
                }
                break;
            case DragEvent.ACTION_DRAG_ENDED:
                view.setBackgroundResource(2131231081);
                ((View) event.getLocalState()).setVisibility(View.VISIBLE);
                fragment.onWaypointDragEnded();
                break;
            case DragEvent.ACTION_DRAG_ENTERED:
                if (getDraggedIndex(event) != -1 && position != -1) {
                    // Rows after the dragged one get one background and rows before it another;
                    // for example, dragging row 2 over row 5 takes the first branch.
                    if (position > getDraggedIndex(event)) {
                        view.setBackgroundResource(2131231082);
                    } else if (position < getDraggedIndex(event)) {
                        view.setBackgroundResource(2131231083);
                    } else {
                        view.setBackgroundResource(2131231081);
                    }
                }
                break;
            case DragEvent.ACTION_DRAG_EXITED:
                view.setBackgroundResource(2131231081);
                break;
        }
        // Returning true for every event keeps this view receiving the rest of the drag, including
        // the drop.
        return true;
    }
}
