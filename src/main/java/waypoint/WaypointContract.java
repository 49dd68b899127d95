package waypoint;

import app.map.MapViewModel;

import ui.WaypointsListener;

import androidx.databinding.ObservableField;

/**
 * What a waypoint view exposes: observable fields for binding and user action hooks.
 */
public interface WaypointContract extends WaypointsListener {
    ObservableField getStationIcon();

    ObservableField getStationDistance();

    ObservableField getStationAddress();

    ObservableField getTitle();

    ObservableField getStationBadge();

    void onRemoveClicked();

    ObservableField getIcon();

    ObservableField getBadge();

    /**
     * Receives the add or remove actions; implementations may ignore it.
     */
    void setUserActionListener(MapViewModel mapController);

    ObservableField getSubtitle();

    void onAddClicked();

    ObservableField getDetails();

    ObservableField getStationName();
}
