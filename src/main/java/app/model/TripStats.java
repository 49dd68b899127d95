/*
 * Accumulates distance, top speed, driving time and total time for a trip, and converts them to
 * and from a DataChunk. accumulate adds only positive increments, reset zeroes every field, and
 * fromDataChunk turns a missing chunk into zeroed stats.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import java.util.TreeMap;

public final class TripStats implements DataChunkable {
    public TripStats() {
    }

    public TripStats(double distance, float topSpeed, long drivingTime, long totalTime) {
        this.distance = distance;
        this.topSpeed = topSpeed;
        this.drivingTime = drivingTime;
        this.totalTime = totalTime;
    }

    /**
     * A present chunk must hold all four keys with the exact boxed types, or the cast or unboxing
     * throws. A null chunk gives zeroed stats.
     */
    public static TripStats fromDataChunk(DataChunk chunk) {

        TripStats stats;

        if(chunk != null) {
            stats = new TripStats();
            final TreeMap map = chunk.map;
            stats.distance = (double)((Double)map.get("distance"));
            stats.topSpeed = (float)((Float)map.get("top.speed"));
            stats.drivingTime = (long)((Long)map.get("driving.time"));
            stats.totalTime = (long)((Long)map.get("total.time"));
        }
        else {
            stats = new TripStats();
        }

        return stats;
    }

    public final void reset() {
        this.distance = 0.00D;
        this.topSpeed = 0f;
        this.drivingTime = 0l;
        this.totalTime = 0l;
    }

    /**
     * topSpeed is never changed here; only the constructor, reset, fromDataChunk or a direct field
     * write set it.
     */
    public final void accumulate(double dist, long timeMillis, boolean stopped) {

        // Zero and negative distances are ignored, so this method never lowers distance.
        if(dist > 0.00D) {
            this.distance += dist;
        }

        // Time spent stopped counts toward totalTime but not drivingTime. Example:
        // accumulate(50.0, 4000, true) adds 50 to distance and 4000 to totalTime only.
        if(timeMillis > 0l) {
            if(stopped == false) {
                this.drivingTime += timeMillis;
            }

            this.totalTime += timeMillis;
        }
    }

    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putDouble(this.distance, "distance");
        chunk.putFloat("top.speed", this.topSpeed);
        chunk.putLong(this.drivingTime, "driving.time");
        chunk.putLong(this.totalTime, "total.time");
        return chunk;
    }

    public double distance;
    public float topSpeed;
    public long drivingTime;
    public long totalTime;


}
