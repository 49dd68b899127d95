package app.map;

import app.model.FavoriteLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The "undo" of the toast shown after a favourite was removed: saves the same favourite again.
 * {@link #event} is the toast request it belongs to.
 */
public final class UndeleteFavouriteAction implements Function0<Unit> {
    public final Object event;
    public final MapActivityController controller;
    public final FavoriteLocation location;

    public UndeleteFavouriteAction(Object event, MapActivityController controller, FavoriteLocation location) {
        this.event = event;
        this.controller = controller;
        this.location = location;
    }

    @Override
    public Unit invoke() {
        controller.addToFavorites(location);
        return Unit.INSTANCE;
    }
}
