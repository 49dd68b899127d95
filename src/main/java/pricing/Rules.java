package pricing;

import places.ParkingRules;

/** Price information given as parking price rules. */
public final class Rules implements Content {
    public final ParkingRules parkingRules;

    public Rules(ParkingRules parkingRules) {
        this.parkingRules = parkingRules;
    }
}
