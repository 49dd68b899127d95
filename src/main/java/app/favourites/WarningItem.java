/*
 * A badge that keeps a place list result and a numeric value. A removal event stores its data as
 * the place list and then notifies listeners.
 */
package app.favourites;

import app.callbacks.NavigationAware;
import app.core2.EventSink;
import app.speedlimit.PlaceListResult;

import badge.AbstractBadge;

public final class WarningItem extends AbstractBadge implements NavigationAware, EventSink {

    public PlaceListResult placeList;
    public double value;

    public WarningItem(int type) {
        super(type);
    }

    @Override
    public final void onAdded(Object data) {
        PlaceListResult placeListResult = (PlaceListResult) data;
    }

    @Override
    public final void onRemoved(Object data) {
        // A data argument that is not a PlaceListResult fails this cast with a ClassCastException.
        placeList = (PlaceListResult) data;
        notifyListeners();
    }
}
