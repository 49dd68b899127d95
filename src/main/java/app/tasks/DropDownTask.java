package app.tasks;

import app.ui.MenuMarker;

/**
 * What a route-point field of the trip planner tells its hints controller about its suggestion
 * drop-down: the controller, the field and the field's index, and whether the drop-down is shown,
 * so the work after a dismiss runs once per show (see HintsTextView.dismissDropDown).
 */
public class DropDownTask implements MenuMarker {
    /** The hints controller (an app.hints.HintsController). */
    public final Object controller;
    /** The field (a com.welrira.view.HintsTextView). */
    public final Object view;
    /** The field's index among the route points. */
    public final int index;
    /** Whether the drop-down was shown and not yet dismissed. */
    public boolean shown;

    public DropDownTask(Object controller, Object view, int index) {
        this.controller = controller;
        this.view = view;
        this.index = index;
    }

    /**
     * A waypoint row of the trip planner: the planner that owns the row, whether the waypoint is
     * locked, the row's view and the waypoint's position. Long-pressing the row starts a drag
     * unless {@link #cancelled} was set first.
     */
    public DropDownTask(Object owner, boolean locked, Object view, int position) {
        this(owner, view, position);
        this.owner = owner;
        this.host = owner;
        this.locked = locked;
        this.position = position;
    }

    /** The trip planner (an app.tripplanner.TripPlannerFragment) that owns the waypoint row. */
    public Object owner;
    /** The same planner as {@link #owner}, as the drag start reads it. */
    public Object host;
    /** Whether the waypoint of the row is locked (it may not be moved or removed). */
    public boolean locked;
    /** The waypoint's position in the planner's list. */
    public int position;
    /** Set when the long press was given up before the drag started. */
    public boolean cancelled;
}
