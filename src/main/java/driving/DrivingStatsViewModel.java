package driving;

/**
 * Driving statistics shown on the map screen during a trip: distance driven, time driven and
 * average speed.
 */
public interface DrivingStatsViewModel {
    /** Distance driven in this trip, in metres. */
    double getDistanceMeters();

    /** Time driven in this trip, in seconds. */
    long getDurationSeconds();

    /** Average speed in km/h, or 0 before the car has moved. */
    default double getAverageSpeedKmh() {
        long s = getDurationSeconds();
        return s <= 0 ? 0.0 : getDistanceMeters() / s * 3.6;
    }
}
