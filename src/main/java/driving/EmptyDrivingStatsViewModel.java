package driving;

/**
 * Driving statistics of no trip (previews and before the first fix): everything is zero.
 */
public final class EmptyDrivingStatsViewModel implements DrivingStatsViewModel {
    @Override
    public double getDistanceMeters() {
        return 0.0;
    }

    @Override
    public long getDurationSeconds() {
        return 0L;
    }
}
