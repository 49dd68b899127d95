package app.geo;

import app.model.RouteRequest;

/**
 * Helpers for route requests.
 */
public final class LocationUtils {
    /** The request kind of public transport routes, whose settings are RoutePreferences. */
    public static final int KIND_PUBLIC_TRANSPORT = 3;

    private LocationUtils() {
    }

    /** Whether the request asks for a public transport route. */
    public static boolean isPublicTransport(RouteRequest route) {
        return route.kind == KIND_PUBLIC_TRANSPORT;
    }
}
