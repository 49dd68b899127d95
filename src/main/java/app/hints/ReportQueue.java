/*
 * Forwards map reports to the MapController target once it is set. Until then, each call is
 * wrapped and stored in pending instead of being lost.
 */
package app.hints;

import app.dispatch2.MapInteractionHelper;
import registration.RegistrationLambda;

import java.util.LinkedHashSet;

public final class ReportQueue implements NavigationListener, Marker {
    /**
     * Keeps insertion order. DeferredReportCall keeps Object identity equality, so identical
     * reports are each stored.
     */
    public final LinkedHashSet pending = new LinkedHashSet();
    public MapController target;

    @Override
    public final void onStateChanged(MapInteractionHelper mapInteractionHelper) {
        NavigationListener ref = this.target;
        if (ref != null) {
            ref.onStateChanged(mapInteractionHelper);
            return;
        }
        this.pending.add(new RegistrationLambda(15, this, (Object)mapInteractionHelper));
    }

    @Override
    public final void onEvent(int typeId, Boolean support, String nickname, long warningId) {
        NavigationListener ref = this.target;
        if (ref != null) {
            ref.onEvent(typeId, support, nickname, warningId);
            return;
        }
        this.pending.add(new DeferredReportCall(this, typeId, support, nickname, warningId));
    }
}
