/*
 * Wraps one presenter and one favourite location into a no-argument callback, so that list items
 * can call a presenter action without knowing which one. The kind value chosen at construction
 * picks the action in invoke; PlacesPresenter builds these with kinds 0 and 2 to 6 for the header
 * item, and with kind 1 for the route settings flow.
 */
package app.places;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.map.MapViewModel;
import app.model.FavoriteLocation;

public final class PlaceAction implements Function0 {
    // Selects which presenter action this callback runs
    public final int kind;
    public final PlacesPresenter presenter;
    public final FavoriteLocation location;

    public PlaceAction(PlacesPresenter presenter, FavoriteLocation location, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.location = location;
    }

    @Override
    public final Object invoke() {
        // Every branch returns Unit.INSTANCE, so callers see the same result whatever action ran.
        switch (kind) {
            case 0:
                this.presenter.setLocationFavorite(this.location, true);
                return Unit.INSTANCE;
            case 1:
                {
                    PlacesPresenter presenter = this.presenter;
                    FavoriteLocation location = this.location;
                    presenter.getClass();
                    Intrinsics.checkNotNullParameter(location, "location");
                    MapViewModel mapController = presenter.listener;
                    if (mapController != null) {
                        mapController.openRouteSettings(location);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    FavoriteLocation location = this.location;
                    // Passing null settings sends PlacesPresenter.showLocationMenu down its
                    // plain-menu path, never the route settings dialog.
                    this.presenter.showLocationMenu(location, null);
                    return Unit.INSTANCE;
                }
            case 3:
                this.presenter.editLocation(this.location);
                return Unit.INSTANCE;
            case 4:
                this.presenter.addLocationToRoute(this.location);
                return Unit.INSTANCE;
            case 5:
                this.presenter.setLocationAsStart(this.location);
                return Unit.INSTANCE;
            // Covers kind 6, which the presenter uses for delete, and also any kind outside 0 to
            // 5.
            default:
                this.presenter.deleteLocation(this.location);
                return Unit.INSTANCE;
        }
    }
}
