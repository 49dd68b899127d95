package trips;

public class TripStatsRecorder {
}
