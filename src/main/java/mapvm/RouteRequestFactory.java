package mapvm;

import alternatives.NavigationStartData;
import app.model.RouteRequest;
import routes.RouteDeclaration;

/** Builds the navigation starts the map's navigation begins from, and tracks the one being loaded. */
public interface RouteRequestFactory {
    NavigationStartData requestFor(RouteDeclaration declaration);

    /** A navigation start for a route request (the declaration events carry). */
    NavigationStartData requestFor(RouteRequest declaration);

    NavigationStartData requestForLocation(Object location);

    NavigationStartData requestForRestart(RouteDeclaration declaration, boolean recovered, boolean keepAlternatives);

    /** The last route's navigation start, or null when there is none. */
    NavigationStartData lastRouteRequest();

    /** The declaration of the route being loaded or driven, or null. */
    RouteDeclaration currentDeclaration();

    /** Stops loading the current request. */
    void cancelLoading();
}
