package app.map;

import com.welrira.ui.activity.map.mvvm.RemoveFavouriteFromGroupClicked;

import app.model.FavoriteLocation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Undo action of the "added to group" toast: takes the just added favourites out of the group
 * again. Variant 0 undoes a single add from addFavouriteToGroup, variant 1 the single point of the
 * add-points-to-group screen and variant 2 a list of points from that screen.
 */
public final class LocationUndoAction implements Function0<Object> {
    public final MapViewModel viewModel;
    public final Object added;
    public final int variant;

    public LocationUndoAction(MapViewModel viewModel, Object added, int variant) {
        this.viewModel = viewModel;
        this.added = added;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        MapActivityController listener = viewModel.userActionListener;
        if (variant == 2) {
            for (Object location : (Iterable<?>) added) {
                listener.dispatchEvent(new RemoveFavouriteFromGroupClicked((FavoriteLocation) location));
            }
        } else {
            listener.dispatchEvent(new RemoveFavouriteFromGroupClicked((FavoriteLocation) added));
        }
        return Unit.INSTANCE;
    }
}
