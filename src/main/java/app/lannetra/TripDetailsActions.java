/*
 * One Function0 class that serves two trip details fragment actions, chosen by actionType. Action
 * 0 handles map interaction: it updates the map layer helper, refreshes the map controls, then
 * notifies the lazily created host and returns that call's result. Every other value shows the
 * fragment's current trip again, if one is set.
 */
package app.lannetra;

import app.trips.TripData;
import com.welrira.ubi.ui.TripDetailsFragment;
import belvador.ui.BelvaDorHost;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TripDetailsActions implements Function0 {
    public final TripDetailsFragment fragment;
    public final int actionType;

    public TripDetailsActions(TripDetailsFragment tripDetailsFragment, int actionType) {
        this.actionType = actionType;
        this.fragment = tripDetailsFragment;
    }

    @Override
    public final Object invoke() {
        switch (actionType) {
            case 0: {
                TripDetailsFragment fragment = this.fragment;
                MapLayerHelper mapLayerHelper = fragment.mapLayerHelper;
                mapLayerHelper.onMapInteraction();
                fragment.refreshMapControls();
                // getValue creates the host on first access, so this call may construct it.
                return ((BelvaDorHost) ((Lazy) fragment.belvaDorHostLazy).getValue()).notifyMapInteraction();
            }
            default: {
                TripDetailsFragment fragment = this.fragment;
                TripData trip = fragment.trip;
                // A fragment with no trip yet just returns Unit without showing anything.
                if (trip != null) {
                    fragment.showTrip(trip);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
