package app.tripplanner;

import app.model.FavoriteLocation;

/**
 * Keeps the place last picked for a waypoint of the trip planner (from a suggestion list) and
 * refreshes the planner's menu buttons, since a newly filled waypoint can change which of them
 * are shown.
 */
public final class PointSelector {
    public final TripPlannerFragment fragment;
    /** The last place picked, or null before the first pick. */
    public FavoriteLocation selected;

    public PointSelector(TripPlannerFragment fragment) {
        this.fragment = fragment;
    }

    public void select(FavoriteLocation location) {
        this.selected = location;
        if (fragment.model != null) {
            fragment.updateMenuButtons();
        }
    }
}
