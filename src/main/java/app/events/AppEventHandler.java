package app.events;

import app.map.MapViewModel;
import app.model.FavoriteLocation;

/** Application events shown on the map (promotions, notices) and their reaction to favourite changes. */
public interface AppEventHandler {
    void attach(MapViewModel viewModel);

    /** Loads the current events again. */
    void refresh();

    void onFavouriteChanged(FavoriteLocation location, boolean added, boolean removed);
}
