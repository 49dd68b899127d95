package app.model;

/**
 * One point of a route's road data, addressed by its index; the per-point arrays of
 * {@link RoadData} (such as the speed limits) are read at {@link #index}.
 */
public final class RoadDataPoint {
    public final RoadData roadData;
    public final int index;

    public RoadDataPoint(RoadData roadData, int index) {
        this.roadData = roadData;
        this.index = index;
    }

    /** The speed limit at this point, 0 to 255. */
    public final int speedLimit() {
        return this.roadData.speedLimits[this.index] & 255;
    }
}
