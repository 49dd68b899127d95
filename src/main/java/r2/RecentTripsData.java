package r2;

/**
 * The recent trips page of the PZU statistics as the server sends it: its title and the text shown
 * above the trip list. PzuStatsData carries it on as a UBIRecentTripsStatsPageParcelable (the
 * "routes" tab).
 */
public final class RecentTripsData {
    public final String title;
    public final String description;

    public RecentTripsData(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
