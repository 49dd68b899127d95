package callbacks;

/**
 * Marker for the route planning screen, the host that planner views and dialogs report to.
 */
public interface PlannerCallbacks {
}
