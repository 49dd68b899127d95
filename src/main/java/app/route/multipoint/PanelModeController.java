/*
 * Consumes a one-shot InputMode request on the next route update. pendingMode is swapped back to
 * NONE atomically, so each request acts on at most one update. Ordinal 0 shows the multi-point
 * panel when more than one waypoint remains, ordinal 1 runs the tutorial check, and other ordinals
 * do nothing.
 */
package app.route.multipoint;

import app.navigation3.NavInstruction;
import app.route.ActiveRoute;
import app.map.NavigationSession;
import app.model.RouteRequest;
import routeevents.RouteObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class PanelModeController implements RouteObserver {
    public final AtomicReference pendingMode = new AtomicReference<>(InputMode.NONE);
    /**
     * Null until assigned, and both actions are skipped while it is null.
     */
    public IdleRouteMultiPointController controller;

    @Override
    public final void onRouteUpdate(ActiveRoute route, NavInstruction instruction) {
        InputMode event = (InputMode) this.pendingMode.getAndSet(InputMode.NONE);
        // the first two declared modes trigger the panel and the tutorial respectively
        int modeIndex = event == null ? -1 : event.ordinal();
        if (modeIndex == 0) {
            IdleRouteMultiPointController current = this.controller;
            if (current != null) {
                RouteRequest declaration = ((NavigationSession) current.settings).fetchCurrentRoute();
                if (declaration != null) {
                    // Uses the same remaining-waypoint count as the tutorial check; for example, 3
                    // points with user index 1 leave 2, so the panel is requested.
                    int remainingWp = declaration.routePoints.items.length - (declaration.userLocationIndex != null ? declaration.userLocationIndex : 0);
                    if (remainingWp > 1) {
                        IdleRouteMultiPointController.showPanel(current, true, false, 6);
                    }
                }
            }
        } else if (modeIndex == 1) {
            IdleRouteMultiPointController current = this.controller;
            if (current != null) {
                current.showTutorialIfNeeded();
            }
        }

    }

    @Override
    public final void onRouteEnd() {
    }
}
