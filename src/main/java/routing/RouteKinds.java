package routing;

/**
 * The kinds of route request (RouteRequest.kind) and which of them the alternatives settings
 * cannot rebuild. Kind 1 is a car route with RoutePreferences2 settings, kind 3 a public transport
 * route with RoutePreferences; kinds 2 and 4 carry their settings as a raw data chunk.
 */
public final class RouteKinds {
    public static final int CAR = 1;
    public static final int PUBLIC_TRANSPORT = 3;

    private RouteKinds() {
    }

    /**
     * Whether routes of this kind are left out of the alternatives settings: public transport
     * routes, whose alternatives are timetable connections rather than road routes, and kinds the
     * app does not know (below 1 or above 4).
     */
    public static boolean isExcluded(int kind) {
        return kind == PUBLIC_TRANSPORT || kind < 1 || kind > 4;
    }
}
