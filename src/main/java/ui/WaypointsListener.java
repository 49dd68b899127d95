package ui;

import badge.AbstractBadge;

/**
 * Told when the route's waypoints change.
 */
public interface WaypointsListener {
    void onWaypointsUpdated(AbstractBadge waypoints);
}
