package map;

import app.di.RouteSettingsDialogData;
import app.favourites.ui.FavouritesPresenter;
import app.map.MapViewModel;
import app.model.FavoriteLocation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The "go on" answer of the route-settings prompt shown for a favourite card's action: runs the
 * card's location action with the prompt's route settings. Kind 5 (the favourites card) and any
 * other kind do the same; nothing happens while no map view is attached.
 */
public final class CardActionLambda implements Function0 {
    public final FavouritesPresenter presenter;
    public final FavoriteLocation location;
    public final RouteSettingsDialogData dialogData;
    public final int kind;

    public CardActionLambda(FavouritesPresenter presenter, FavoriteLocation location, RouteSettingsDialogData dialogData, int kind) {
        this.presenter = presenter;
        this.location = location;
        this.dialogData = dialogData;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MapViewModel view = this.presenter.view;
        if (view != null) {
            view.onLocationAction(this.location, this.dialogData);
        }
        return Unit.INSTANCE;
    }
}
