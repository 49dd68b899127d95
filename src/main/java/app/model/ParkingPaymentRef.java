package app.model;

import app.geo.tiles.RoadData;

/**
 * Points at the parking payment entry of one road in a road tile: the tile's road data and the
 * road's index in it.
 */
public final class ParkingPaymentRef {
    public final RoadData roadData;
    public final int index;

    public ParkingPaymentRef(RoadData roadData, int index) {
        this.roadData = roadData;
        this.index = index;
    }
}
