package app.tracking;

/** A recorded trip along a route: distance driven (km, null while unknown) and start and end times (ms). */
public class TripMeasurement {
    public Double distance;
    public final long startMillis;
    public Long endMillis;

    public TripMeasurement(long startMillis) {
        this.startMillis = startMillis;
    }

    public void finish(double distanceKm, long endMillis) {
        this.distance = distanceKm;
        this.endMillis = endMillis;
    }
}
