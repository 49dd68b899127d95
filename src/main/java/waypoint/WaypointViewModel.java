/*
 * Live view model for the waypoint panel: it subscribes to a WaypointsState at construction,
 * copies the state's station and route items and badges into its ObservableFields on each loaded
 * update, and forwards add and remove clicks to the MapViewModel given through
 * setUserActionListener. Text fields start empty, icons start on a default drawable and badges
 * start null until the first loaded update.
 */
package waypoint;

import app.icon.IconDescriptor;
import app.map.MapViewModel;
import app.pointlist.PointListItem;

import debug.DebugLog;

import androidx.databinding.ObservableField;

import badge.AbstractBadge;

public final class WaypointViewModel implements WaypointContract {
    public final ObservableField title = new ObservableField("");
    public final ObservableField subtitle = new ObservableField("");
    public final ObservableField details = new ObservableField("");
    public final ObservableField icon = new ObservableField(IconDescriptor.ofDrawable(2131232324));
    public final ObservableField badge = new ObservableField();
    public final ObservableField stationName = new ObservableField("");
    public final ObservableField stationDistance = new ObservableField("");
    public final ObservableField stationAddress = new ObservableField("");
    public final ObservableField stationIcon = new ObservableField(IconDescriptor.ofDrawable(2131232324));
    public final ObservableField stationBadge = new ObservableField();
    /**
     * Null until setUserActionListener runs; onAddClicked and onRemoveClicked dereference it, so a
     * click before that throws NullPointerException.
     */
    public MapViewModel listener;

    public WaypointViewModel(WaypointsState waypointsState) {
        // Field initializers run before this body, so every ObservableField exists before this
        // object is handed to the state as a listener.
        waypointsState.addListener(this);
    }

    @Override
    public final ObservableField getBadge() {
        return this.badge;
    }

    @Override
    public final ObservableField getDetails() {
        return this.details;
    }

    @Override
    public final ObservableField getIcon() {
        return this.icon;
    }

    @Override
    public final ObservableField getStationAddress() {
        return this.stationAddress;
    }

    @Override
    public final ObservableField getStationBadge() {
        return this.stationBadge;
    }

    @Override
    public final ObservableField getStationDistance() {
        return this.stationDistance;
    }

    @Override
    public final ObservableField getStationIcon() {
        return this.stationIcon;
    }

    @Override
    public final ObservableField getStationName() {
        return this.stationName;
    }

    @Override
    public final ObservableField getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final ObservableField getTitle() {
        return this.title;
    }

    @Override
    public final void onAddClicked() {
        // Add sends true and remove sends false to the same onWaypointChosen callback.
        this.listener.onWaypointChosen(true);
    }

    @Override
    public final void onRemoveClicked() {
        this.listener.onWaypointChosen(false);
    }

    @Override
    public final void onWaypointsUpdated(AbstractBadge abstractBadge) {
        // Updates from any other AbstractBadge, or from a state not yet loaded, leave every field
        // as it was.
        if (abstractBadge instanceof WaypointsState) {
            WaypointsState waypointsState = (WaypointsState) abstractBadge;
            if (waypointsState.loaded) {
                PointListItem pointListItem = waypointsState.stationWaypoints;
                PointListItem pointListItem2 = waypointsState.routeWaypoints;
                // Both items are checked before any set, so a missing one logs an error and leaves
                // the panel unchanged instead of half updated.
                if (pointListItem == null || pointListItem2 == null) {
                    DebugLog.error("CWVM error null waypoints data");
                    return;
                }
                // The station item fills the station row and the route item the plain row, field
                // by field: label, secondaryText, uiTitle, image, then the origin or destination
                // badge; ObservableField.set notifies bound views only when the value differs.
                this.stationName.set(pointListItem.label);
                this.stationDistance.set(pointListItem.secondaryText);
                this.stationAddress.set(pointListItem.uiTitle);
                this.stationIcon.set(pointListItem.image);
                this.stationBadge.set(waypointsState.originBadge);
                this.title.set(pointListItem2.label);
                this.subtitle.set(pointListItem2.secondaryText);
                this.details.set(pointListItem2.uiTitle);
                this.icon.set(pointListItem2.image);
                this.badge.set(waypointsState.destinationBadge);
            }
        }
    }

    @Override
    public final void setUserActionListener(MapViewModel mapController) {
        this.listener = mapController;
    }
}
