package overlays;

import com.welrira.services.navigation.RouteAlternativesInfo;


import model.RouteIdentifier;
import routes.Route;

/** The map overlay showing route alternatives. */
public class AlternativesOverlayFragment extends MapOverlayFragment {
    /** What the alternatives overlay asks of the map screen. */
    public interface Listener {
        boolean selectAlternativeRoute(RouteIdentifier alternativeRoute, RouteAlternativesInfo routeAlternativesInfo);

        boolean selectAlternative(RouteIdentifier identifier, RouteAlternativesInfo routeAlternativesInfo);

        boolean onAlternativeRouteSelected(Route route, RouteAlternativesInfo info);

        void highlightRoute(RouteIdentifier identifier);
    }
}
