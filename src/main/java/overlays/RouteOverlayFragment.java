package overlays;


import com.welrira.ui.workflow.util.MultiRouteSettings;

import app.model.RouteRequest;

/** The map overlay of a planned or followed route. */
public class RouteOverlayFragment extends MapOverlayFragment {
    /** What the route overlay asks of the map screen. */
    public interface Listener {
        void startRoute(MultiRouteSettings multiRouteSettings);

        void previewRoute(RouteRequest request);
    }
}
