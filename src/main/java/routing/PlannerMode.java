package routing;

/**
 * The mode of the map's route planner. Only the mode the app names is listed: planning a route
 * (set when the map is opened in navigation mode).
 */
public enum PlannerMode {
    ROUTE
}
