package progress;

import app.callbacks.RouteLike;

import geo.Point2;

import snap.AgreementsData;

/**
 * The route progress state of GuidanceController (see ProgressTracker), built with the data the
 * DI scope supplies.
 */
public final class HazeConfig extends ProgressTracker {
    public final AgreementsData agreementsData;

    public HazeConfig(AgreementsData agreementsData) {
        this.agreementsData = agreementsData;
    }

    /** Same as apply: takes a new snapped location and resets the search window. */
    public void updateSnapped(Boolean isSnapped, Point2 location, Integer routeSegmentIndex, RouteLike route) {
        apply(isSnapped, location, routeSegmentIndex, route);
    }
}
