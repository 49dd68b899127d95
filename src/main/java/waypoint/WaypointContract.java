/*
 * View-model contract for a waypoint panel with a station row and a next-waypoint row:
 * implementations expose ten ObservableFields plus add, remove and listener hooks, and receive
 * onWaypointsUpdated through WaypointsListener. The default methods give the same fields
 * row-oriented names, so a layout can bind to either set of names.
 */
package waypoint;

import app.map.MapViewModel;

import ui.WaypointsListener;

import androidx.databinding.ObservableField;

public interface WaypointContract extends WaypointsListener {
    ObservableField getStationIcon();

    ObservableField getStationDistance();

    ObservableField getStationAddress();

    ObservableField getTitle();

    ObservableField getStationBadge();

    void onRemoveClicked();

    ObservableField getIcon();

    ObservableField getBadge();

    void setUserActionListener(MapViewModel mapController);

    ObservableField getSubtitle();

    void onAddClicked();

    ObservableField getDetails();

    ObservableField getStationName();

    // The waypoint panel's two rows: the active waypoint is the station the fields above
    // describe, the next one is the row of the plain fields.

    default ObservableField getActiveWaypointIcon() {
        return getStationIcon();
    }

    default ObservableField getActiveWaypointDistance() {
        return getStationDistance();
    }

    default ObservableField getActiveWaypointAlphanumericIcon() {
        return getStationBadge();
    }

    default ObservableField getActiveWaypointPrimaryText() {
        return getStationName();
    }

    default ObservableField getActiveWaypointSecondaryText() {
        return getStationAddress();
    }

    default ObservableField getNextWaypointIcon() {
        return getIcon();
    }

    default ObservableField getNextWaypointDistance() {
        return getDetails();
    }

    default ObservableField getNextWaypointAlphanumericIcon() {
        return getBadge();
    }

    default ObservableField getNextWaypointPrimaryText() {
        return getTitle();
    }

    default ObservableField getNextWaypointSecondaryText() {
        return getSubtitle();
    }
}
