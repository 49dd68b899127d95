/*
 * Groups a per-user and a per-trip TripStats with a running total distance, serialised under
 * "user.odometer", "trip.odometer" and "total.distance".
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import java.util.TreeMap;

public final class Odometer implements DataChunkable {
    public Odometer(TripStats userStats, TripStats deltaStats, double totalDistance) {
        this.userOdometer = userStats;
        this.tripOdometer = deltaStats;
        this.totalDistance = totalDistance;
    }

    /**
     * Missing sub-chunks become zeroed TripStats through TripStats.fromDataChunk, and a missing
     * total becomes 0.0, so every field is set after decoding.
     */
    public Odometer(DataChunk chunk) {
        TreeMap map = chunk.map;
        DataChunk userChunk = (DataChunk)map.get("user.odometer");
        this.userOdometer = TripStats.fromDataChunk(userChunk);

        DataChunk tripStatsChunk = (DataChunk)map.get("trip.odometer");
        this.tripOdometer = TripStats.fromDataChunk(tripStatsChunk);

        Double distance = (Double)map.get( "total.distance");

        if(distance == null) {
            distance = 0.0;
        }

        this.totalDistance = distance.doubleValue();
    }

    /**
     * Synchronized on this instance, which is the only lock the shown code takes. totalDistance is
     * the one non-final field.
     */
    public final synchronized DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putChunk("user.odometer", this.userOdometer);
        chunk.putChunk("trip.odometer", this.tripOdometer);
        chunk.putDouble(this.totalDistance, "total.distance");
        return chunk;
    }


    public final TripStats userOdometer;
    public final TripStats tripOdometer;
    public double totalDistance;
}
