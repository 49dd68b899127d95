package com.welrira.ubi.belvador;

/**
 * The URLs of the My Driving Style service, in the order BelvaDorEndpoints.tripEndpoints() passes
 * them (paths under driving_analysis/): the trip list, one trip's GeoJSON ({tripId} placeholder),
 * the dashboard, the dashboard data, the last trip, the online acceleration penalty and the
 * driving style feedback.
 */
public final class Endpoints {
    /** .../tt_ubi_stats/trips */
    public final String trips;
    /** .../tt_ubi_stats/trips/{tripId}/geojson */
    public final String tripData;
    /** .../tt_ubi_stats/dashboard */
    public final String dashboard;
    /** .../tt_ubi_stats/dashboard_data */
    public final String dashboardData;
    /** .../tt_ubi_stats/trips/last */
    public final String lastTrip;
    /** .../online_calculations/acceleration_penalty */
    public final String acceleration;
    /** .../feedback/my_driving_style */
    public final String feedback;

    public Endpoints(String trips, String tripData, String dashboard, String dashboardData, String lastTrip,
            String acceleration, String feedback) {
        this.trips = trips;
        this.tripData = tripData;
        this.dashboard = dashboard;
        this.dashboardData = dashboardData;
        this.lastTrip = lastTrip;
        this.acceleration = acceleration;
        this.feedback = feedback;
    }

    @Override
    public String toString() {
        return "Endpoints(trips=" + trips + ", tripData=" + tripData + ", dashboard=" + dashboard
                + ", dashboardData=" + dashboardData + ", lastTrip=" + lastTrip + ", acceleration=" + acceleration
                + ", feedback=" + feedback + ")";
    }
}
