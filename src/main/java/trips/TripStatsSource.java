package trips;

public class TripStatsSource {
}
