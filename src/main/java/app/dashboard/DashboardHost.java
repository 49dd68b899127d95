package app.dashboard;

/**
 * Marker for the owner of the dashboard's search and panel callbacks (the search dashboard view model).
 */
public interface DashboardHost {
}
