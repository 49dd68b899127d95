package app.map.render;

/**
 * Marker under which Koin hands out the map's {@link RouteHazesPreparer} (the route balloons and
 * hazes loader); callers cast it back to run its jobs.
 */
public interface AnalyticsTracker {
}
