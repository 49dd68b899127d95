package mapvm;

import app.model.RouteRequest;
import routes.RouteDeclaration;

/** Builds the route requests navigation starts from, and tracks the one being loaded. */
public interface RouteRequestFactory {
    RouteRequest requestFor(RouteDeclaration declaration);

    RouteRequest requestForLocation(Object location);

    RouteRequest requestForRestart(RouteDeclaration declaration, boolean recovered, boolean keepAlternatives);

    /** The last route's request, or null when there is none. */
    RouteRequest lastRouteRequest();

    /** The declaration of the route being loaded or driven, or null. */
    RouteDeclaration currentDeclaration();

    /** Stops loading the current request. */
    void cancelLoading();
}
