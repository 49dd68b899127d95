package app.route.sync2;

/**
 * Where a place search looks: only the general (plain) query, only along the active route, or
 * both combined. The suggestions fetcher runs the route-aware query for every scope but
 * GeneralOnly and the plain query for every scope but AlongRouteOnly.
 */
public enum RouteScope {
    GeneralOnly,
    AlongRouteOnly,
    Combined
}
