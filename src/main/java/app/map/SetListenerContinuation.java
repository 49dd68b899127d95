/*
 * Runs as a map command given a presenter, a map and a continuation, and places one listener
 * object into the slot chosen at construction. Slot 0 goes to the map control and the other slots
 * go to fields on the presenter. It returns Unit.
 */
package app.map;

import alternatives.PoiDismissListener;
import app.control.MapControl;
import app.poi.HideLocationListener;
import app.table.ClosestTableListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Map command that fills one listener slot: 0 arrow track (the map's zoom threshold tracker),
 * 1 closest table, 2 POI dismissed, 3 hide location.
 */
public final class SetListenerContinuation implements Function3<Object, Object, Object, Object> {
    public final Object listener;
    public final int slot;

    public SetListenerContinuation(Object listener, kotlin.coroutines.Continuation continuation, int slot) {
        this.listener = listener;
        this.slot = slot;
    }

    /**
     * The presenter must be a MapPresenter; the map is cast to MapControl only for slot 0, and the
     * third argument is not read.
     */
    @Override
    public final Object invoke(Object presenter, Object map, Object continuation) {
        MapPresenter owner = (MapPresenter) presenter;
        // Any slot other than 0, 1 or 2 falls through to the default, so slot 7 sets
        // hideLocationListener. A listener of the wrong type throws ClassCastException at its
        // slot's cast.
        switch (this.slot) {
            // Slot 0 is passed to the map's setMapMode as a ZoomThresholdTracker instead of being
            // stored on the presenter.
            case 0:
                ((MapControl) map).setMapMode((ZoomThresholdTracker) this.listener);
                break;
            case 1:
                owner.closestTableListener = (ClosestTableListener) this.listener;
                break;
            case 2:
                owner.poiDismissListener = (PoiDismissListener) this.listener;
                break;
            default:
                owner.hideLocationListener = (HideLocationListener) this.listener;
                break;
        }
        return Unit.INSTANCE;
    }
}
