/*
 * Immutable travel estimate of time left, arrival time and distance left, compared and hashed on
 * all three.
 */
package app.route2;

public final class TravelEstimate2 {
    public final double distanceLeft;
    public final int arrivalTime;
    public final long timeLeft;

    public TravelEstimate2(long timeLeft, int arrivalTime, double distanceLeft) {
        this.timeLeft = timeLeft;
        this.arrivalTime = arrivalTime;
        this.distanceLeft = distanceLeft;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TravelEstimate2)) {
            return false;
        }

        var model = (TravelEstimate2) other;
        if (this.timeLeft != model.timeLeft) {
            return false;
        }
        if (this.arrivalTime != model.arrivalTime) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and tells 0.0 and -0.0 apart, unlike ==.
        int i = Double.compare(this.distanceLeft, model.distanceLeft);
        return i == 0;

    }

    public int hashCode() {
        // Fields are combined as (hash(timeLeft)*31 + arrivalTime)*31 + hash(distanceLeft), in the
        // same order equals checks them.
        int i = Long.hashCode(this.timeLeft);
        int j = this.arrivalTime;
        i = i * 31 + j;
        j = Double.hashCode(this.distanceLeft);
        i = i * 31 + j;
        return i;
    }

    public String toString() {
        return "TravelEstimateModel(timeLeft=" + this.timeLeft + ", arrivalTime=" + this.arrivalTime + ", distanceLeft=" + this.distanceLeft + ")";
    }
}
