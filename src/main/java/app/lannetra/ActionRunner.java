/*
 * Hands a trip visualisation to a map-panel action, running it at once when the trip is held and
 * otherwise parking it and firing a one-off load request.
 */
package app.lannetra;

import app.dashboard.MapEventHandler;
import app.ui.MapPanelAction;

import com.welrira.ubi.belvador.protocol.TTUbiTripVisualisation;

public final class ActionRunner {
    public TTUbiTripVisualisation trip;
    public MapPanelAction pendingCallback;
    public MapEventHandler pendingRequest;
    public final long tripId;

    public final synchronized void onTripReady(MapPanelAction action) {
        TripTimer.logger.debug("MAPBOXLOADING MAPBOX onTripReady defined");
        TTUbiTripVisualisation providedTrip = this.trip;
        if (providedTrip != null) {
            action.invoke(providedTrip);
        } else {
            // A later call replaces this waiting action.
            this.pendingCallback = action;
            MapEventHandler request = this.pendingRequest;
            if (request != null) {
                request.invoke(this.tripId, this);
            }

            // Cleared so repeat calls before the trip arrives request it only once.
            this.pendingRequest = null;
        }

    }

    public ActionRunner(long tripId) {
        this.tripId = tripId;
    }
}
