/*
 * Fixed-content WaypointContract implementation: every field is filled at construction with
 * constant text, drawable icons and badges, getters hand those fields out, and the user-action and
 * update callbacks do nothing. The values therefore never change, and no WaypointsState or
 * MapViewModel is needed.
 */
package waypoint;

import app.icon.IconDescriptor;
import app.map.MapViewModel;
import app.map3.WaypointAlphanumericData;

import androidx.databinding.ObservableField;

import badge.AbstractBadge;

public final class SampleWaypointViewModel implements WaypointContract {
    /**
     * Nothing in this class sets these ObservableFields again, so views bound to them show the
     * same values for the object's whole lifetime.
     */
    public final ObservableField title = new ObservableField("Stacja benzynowa");
    public final ObservableField description = new ObservableField("Payment only by cash or dedicated coupon. No change given back.");
    public final ObservableField distance = new ObservableField("50m");
    public final ObservableField icon = new ObservableField(IconDescriptor.ofDrawable(2131231812));
    /**
     * The two badges differ in shape: the next-waypoint badge has a true flag and no character,
     * the station badge a false flag and the character M.
     */
    public final ObservableField badge = new ObservableField(new WaypointAlphanumericData(true, null));
    public final ObservableField parkingName = new ObservableField("Parking podziemny");
    public final ObservableField openingHours = new ObservableField("Otwarty 24h/dobę, II piętra, 280 miejsc, karta klubowa POS ekceptowana.");
    public final ObservableField walkDistance = new ObservableField("300 m");
    public final ObservableField stationIcon = new ObservableField(IconDescriptor.ofDrawable(2131231566));
    public final ObservableField stationBadge = new ObservableField(new WaypointAlphanumericData(false, Character.valueOf('M')));

    @Override
    public final ObservableField getBadge() {
        return this.badge;
    }

    @Override
    public final ObservableField getDetails() {
        return this.distance;
    }

    @Override
    public final ObservableField getIcon() {
        return this.icon;
    }

    @Override
    public final ObservableField getStationAddress() {
        return this.walkDistance;
    }

    @Override
    public final ObservableField getStationBadge() {
        return this.stationBadge;
    }

    @Override
    public final ObservableField getStationDistance() {
        return this.openingHours;
    }

    @Override
    public final ObservableField getStationIcon() {
        return this.stationIcon;
    }

    @Override
    public final ObservableField getStationName() {
        return this.parkingName;
    }

    @Override
    public final ObservableField getSubtitle() {
        return this.description;
    }

    @Override
    public final ObservableField getTitle() {
        return this.title;
    }

    /**
     * Clicks are swallowed: with no listener stored there is nothing to forward to, unlike
     * WaypointViewModel, which passes true or false to its MapViewModel.
     */
    @Override
    public final void onAddClicked() {
    }

    @Override
    public final void onRemoveClicked() {
    }

    /**
     * Waypoint updates are ignored, which keeps the sample values fixed.
     */
    @Override
    public final void onWaypointsUpdated(AbstractBadge abstractBadge) {
    }

    @Override
    public final void setUserActionListener(MapViewModel mapController) {
    }
}
