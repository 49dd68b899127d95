package trips;

public class TripSummary {
}
