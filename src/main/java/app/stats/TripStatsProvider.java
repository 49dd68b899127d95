package app.stats;

public class TripStatsProvider {
}
