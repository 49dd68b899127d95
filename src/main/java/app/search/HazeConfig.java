package app.search;

/**
 * Marker supertype of the dashboard callbacks (DashboardCallbacks extends it); it declares no
 * members.
 */
public interface HazeConfig {
}
