/*
 * Callbacks for showing, hiding and clearing the display. The rest cover waypoint, map-event,
 * item, zoom, selection, refresh, start, stop and location changes.
 */
package app.callbacks;

import app.navigation3.MapEvent;
import app.navigation3.Maneuver2;
import app.route.tracking.PositionUpdate;

public interface UiListener {
    void onShow();
    void onHide();

    void onClear();

    void onWaypointsChanged(Maneuver2[] points, float zoom);
    void onMapEvent(MapEvent event);
    void onItemChanged(int index, Object item);
    void onZoomChanged(double zoom);
    void onSelectionChanged(int[] selection);
    void onRefresh();
    void onStart();
    void onStop();
    void onLocationChanged(PositionUpdate update);
}
