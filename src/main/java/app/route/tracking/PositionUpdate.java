/*
 * Pairs a published LocationRequest2 with the snap data it was derived from. When the snap refers
 * to a parking payment, it also looks up that road's payment list and wraps it in a RenderQueue.
 */
package app.route.tracking;

import app.model.ParkingPaymentRef;
import app.geo.tiles.RoadData;

import app.geo.tiles.ShortIdList;

import app.parking.RenderQueue;

import geo.FixedCoordinate;

public final class PositionUpdate {
    public final LocationRequest2 position;
    public final SnapData snappedState;
    /**
     * Stays null when the snap carries no parking payment reference.
     */
    public RenderQueue parkingPaymentInfo;

    public PositionUpdate(SnapData snapData, LocationRequest2 locationRequest2) {
        this.snappedState = snapData;
        if (snapData.getParkingPayment() != null) {
            ParkingPaymentRef parkingPaymentRef = snapData.getParkingPayment();
            RoadData roadData = parkingPaymentRef.roadData;
            short[] sArr = roadData.parkingPaymentsIdxs;
            // The short index is masked to 0..65535, so a stored -1 selects entry 65535. The list
            // is null when the road has no index array or no dictionary.
            ShortIdList roadParkingPayments = (sArr == null || roadData.parkingPaymentsDict == null) ? null : roadData.parkingPaymentsDict[sArr[parkingPaymentRef.index] & 0xFFFF];
            RenderQueue renderQueue = new RenderQueue();
            renderQueue.payments = roadParkingPayments;
            this.parkingPaymentInfo = renderQueue;
        }
        this.position = locationRequest2;
    }

    public final FixedCoordinate getLocation() {
        return this.position.locationInfo.getLocation2();
    }

    public final boolean hasBearing() {
        // A route index of -1 means the snap is not on a route.
        return this.snappedState.routeIndex != -1;
    }

    @Override
    public final String toString() {
        return "data: " + this.position;
    }
}
