/*
 * Holds distance and arrival time for an estimate, plus colours and a trip id.
 */
package androidx.car.app.navigation.model;

import androidx.car.app.model.CarColor;
import androidx.car.app.model.DateTimeWithZone;
import androidx.car.app.model.Distance;

public final class EstimateParams {

    /**
     * Stays -1 until assigned.
     */
    public long tripId = -1;

    public final Distance distance;
    public final DateTimeWithZone arrivalTime;
    public final CarColor color = CarColor.DEFAULT;
    /**
     * Declared after color, so this initializer reads it already set, and both start as
     * CarColor.DEFAULT.
     */
    public final CarColor tintColor = color;

    public EstimateParams(Distance distance, DateTimeWithZone arrivalTime) {
        this.distance = distance;
        this.arrivalTime = arrivalTime;
    }
}
