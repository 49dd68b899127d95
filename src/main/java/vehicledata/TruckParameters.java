/*
 * Immutable value for a truck's dimensions, weights, speed limit and road-restriction flags,
 * compared and hashed field by field so route settings can be told apart by content. The measures
 * are boxed Floats so that a missing value can be null, distinct from zero.
 */
package vehicledata;

import java.util.Objects;

import app.model.TunnelClass;

/**
 * A truck's size, weights and road restrictions used for route planning. Sizes are in metres,
 * weights in tonnes, max speed in km/h; null means not given.
 */
public final class TruckParameters {
    /**
     * Compared through Float.equals, which works on the float bits: NaN equals NaN, but 0.0f and
     * -0.0f differ.
     */
    public final Float length;
    public final Float height;
    public final Float width;
    public final Float totalWeight;
    public final Float axleLoad;
    public final Float maxSpeed;
    /**
     * The four flags are primitives, so they cannot be unset, only true or false.
     */
    public final boolean pedestrianTravel;
    public final boolean truckWater;
    public final boolean truckFront;
    public final boolean truckRoadClass;
    /**
     * Compared with ==, so two instances are equal only when they hold the same TunnelClass
     * object.
     */
    public final TunnelClass tunnelClass;

    public TruckParameters(Float length, Float height, Float width, Float totalWeight, Float axleLoad, Float maxSpeed,
                           boolean pedestrianTravel, boolean truckWater, boolean truckFront, boolean truckRoadClass,
                           TunnelClass tunnelClass) {
        this.length = length;
        this.height = height;
        this.width = width;
        this.totalWeight = totalWeight;
        this.axleLoad = axleLoad;
        this.maxSpeed = maxSpeed;
        this.pedestrianTravel = pedestrianTravel;
        this.truckWater = truckWater;
        this.truckFront = truckFront;
        this.truckRoadClass = truckRoadClass;
        this.tunnelClass = tunnelClass;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TruckParameters)) return false;
        TruckParameters other = (TruckParameters) o;
        // Two null measures count as equal, while null and 0.0f do not: a height left out differs
        // from a height of zero.
        return Objects.equals(length, other.length) && Objects.equals(height, other.height)
                && Objects.equals(width, other.width) && Objects.equals(totalWeight, other.totalWeight)
                && Objects.equals(axleLoad, other.axleLoad) && Objects.equals(maxSpeed, other.maxSpeed)
                && pedestrianTravel == other.pedestrianTravel && truckWater == other.truckWater
                && truckFront == other.truckFront && truckRoadClass == other.truckRoadClass
                && tunnelClass == other.tunnelClass;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes all eleven fields; it agrees with equals because Float hashes and
        // compares by the same bits.
        return Objects.hash(length, height, width, totalWeight, axleLoad, maxSpeed, pedestrianTravel, truckWater,
                truckFront, truckRoadClass, tunnelClass);
    }

    @Override
    public String toString() {
        return "TruckParameters(length=" + length + ", height=" + height + ", width=" + width + ", totalWeight="
                + totalWeight + ", axleLoad=" + axleLoad + ", maxSpeed=" + maxSpeed + ", pedestrianTravel="
                + pedestrianTravel + ", truckWater=" + truckWater + ", truckFront=" + truckFront + ", truckRoadClass="
                + truckRoadClass + ", tunnelClass=" + tunnelClass + ")";
    }
}
