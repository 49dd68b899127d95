package app.dialogs;

import android.os.Bundle;

/**
 * Dialogs of the trip planner's point list. A move that takes a point past a stop with a service
 * time is confirmed first; mode 1 is the "move down" menu action, 2 "move up", 3 a drag and drop.
 */
public final class RouteDialogs {
    private RouteDialogs() {
    }

    /**
     * The confirmation for a menu move: the point at {@code from} goes one row down (mode 1) or up
     * (mode 2), past the stop at {@code stopIndex} named {@code stopName}. {@code to} is -1 for
     * these moves (the target row follows from the mode).
     */
    public static MoveWaypointDialogFragment newMoveDialog(int mode, int stopIndex, int from, int to, String stopName) {
        int target = to >= 0 ? to : (mode == 1 ? from + 1 : from - 1);
        return create(mode, from, target, stopName);
    }

    /**
     * The confirmation for a drag and drop (mode 3): the point at {@code from} dropped on row
     * {@code to}, past the stop at {@code stopIndex} named {@code stopName}.
     */
    public static MoveWaypointDialogFragment createMoveDialog(int mode, int from, int to, int stopIndex, String stopName) {
        return create(mode, from, to, stopName);
    }

    private static MoveWaypointDialogFragment create(int mode, int from, int to, String stopName) {
        Bundle args = new Bundle();
        args.putInt(MoveWaypointDialogFragment.ARG_MODE, mode);
        args.putInt(MoveWaypointDialogFragment.ARG_FROM, from);
        args.putInt(MoveWaypointDialogFragment.ARG_TO, to);
        args.putString(MoveWaypointDialogFragment.ARG_STOP_NAME, stopName);
        MoveWaypointDialogFragment dialog = new MoveWaypointDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }
}
