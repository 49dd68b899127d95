/*
 * On each position update snapped to a road, picks the speed limit for the travel direction, runs
 * it through SpeedWarningState and asks the UI listener to refresh when a warning first fires,
 * then publishes the road's parking payment list to the parking panel. The current speed goes to
 * the speed tracker on every update, with or without a snapped road. The point store handed in
 * must also be a SpeedLimitCache, since limits are looked up through that cast.
 */
package app.guidance2;

import app.route.ActiveRoute;
import app.route.tracking.LocationRequest2;
import app.route.tracking.PositionUpdate;
import app.route.tracking.SnapData;
import app.media.Road;
import app.geo.tiles.ItemKey;
import app.geo.tiles.RoadData;
import app.geo.tiles.ShortIdList;
import app.speedlimit.SpeedLimitCache;
import app.speedlimit.SpeedLimitHolder;
import app.callbacks.PointStore;
import app.callbacks.UiListener;
import app.navigation3.SpeedTracker;
import app.favourites.WarningSettingsItem;
import app.updates.PositionUpdateListener;

public final class PositionUpdateHandler implements PositionUpdateListener {
    public final WarningSettingsItem parkingInfo;
    public final UiListener routeListener;
    public final SpeedTracker progressListener;
    public final PointStore source;
    public final SpeedWarningState state;

    public PositionUpdateHandler(SettingsHolder settingsHolder, PointStore pointStore, SpeedTracker speedTracker, WarningSettingsItem warningSettingsItem, UiListener uiListener) {
        this.source = pointStore;
        this.state = new SpeedWarningState(settingsHolder, pointStore);
        this.progressListener = speedTracker;
        this.parkingInfo = warningSettingsItem;
        this.routeListener = uiListener;
    }

    @Override
    public final void onPositionUpdate(PositionUpdate positionUpdate, ActiveRoute activeRoute, Object warnings) {
        SnapData match = positionUpdate.snappedState;
        Road road = match.road;
        LocationRequest2 location = positionUpdate.position;
        if (road != null) {
            float speed = location.speed;
            boolean isForward = road.isForward();
            // Travel counts as against the road only when the road is not forward and the cosine
            // of the bearing is not at least zero; a NaN from cos also fails the >= test and so
            // counts as against.
            boolean againstDirection = !isForward && !(Math.cos(location.bearing) >= 0.0d);

            ItemKey roadRef = road.roadRef;
            // i is 0 for travel against the road, which selects the high-byte limit, and 1
            // otherwise, which selects the low-byte limit.
            int i = againstDirection ? 0 : 1;
            // The high byte holds the limit against the road direction, the low byte the one along it
            byte speedLimitId = (byte) (roadRef.owner.speedLimits[roadRef.index] >> 8);
            SpeedLimitCache cache = (SpeedLimitCache) this.source;
            SpeedLimitHolder limitBackward = cache.getSpeedLimit(speedLimitId);
            SpeedLimitHolder limitForward = cache.getSpeedLimit((byte) roadRef.owner.speedLimits[roadRef.index]);
            SpeedLimitHolder acceptedLimit = i != 0 ? limitForward : limitBackward;
            SpeedWarningState tracker = this.state;
            if (acceptedLimit != null) {
                if (tracker.checkSpeedWarning(acceptedLimit, speed)) {
                    this.routeListener.onRefresh();
                }
            } else {
                // With no known limit, all warning flags are cleared so the next limited road
                // starts a fresh warning cycle.
                tracker.overLimit = false;
                tracker.inWarning = false;
                tracker.warned = false;
            }

            WarningSettingsItem parkingPanel = this.parkingInfo;
            ItemKey parkingRef = match.road.roadRef;
            RoadData roadData = parkingRef.owner;
            short[] paymentIndices = roadData.parkingPaymentsIdxs;
            ShortIdList[] paymentsDict;
            ShortIdList parkingPayments;
            if (paymentIndices == null || (paymentsDict = roadData.parkingPaymentsDict) == null) {
                parkingPayments = null;
            } else {
                // The index is read as unsigned, so a stored short of -1 selects entry 65535.
                parkingPayments = paymentsDict[paymentIndices[parkingRef.index] & 0xFFFF];
            }
            parkingPanel.model = parkingPayments;
            // The panel is shown only when the payment list carries ids.
            parkingPanel.visible = parkingPanel.model.ids != null;
            parkingPanel.notifyListeners();
        }
        float speed = location.speed;
        this.progressListener.setSpeed(speed);
    }
}
