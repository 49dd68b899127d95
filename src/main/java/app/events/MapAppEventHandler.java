package app.events;

import java.util.ArrayList;
import java.util.List;

import app.map.MapViewModel;
import app.model.FavoriteLocation;

/**
 * The application events of the map screen: keeps the map view model it is attached to and the
 * favourite changes reported since the last refresh; refresh hands the pending changes over (they
 * were shown) and starts collecting anew.
 */
public final class MapAppEventHandler implements AppEventHandler {
    /** One favourite change: the location and whether it was added or removed. */
    public static final class FavouriteChange {
        public final FavoriteLocation location;
        public final boolean added;
        public final boolean removed;

        public FavouriteChange(FavoriteLocation location, boolean added, boolean removed) {
            this.location = location;
            this.added = added;
            this.removed = removed;
        }
    }

    private MapViewModel viewModel;
    private final List<FavouriteChange> pending = new ArrayList<>();
    private List<FavouriteChange> shown = new ArrayList<>();

    @Override
    public synchronized void attach(MapViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public synchronized void refresh() {
        shown = new ArrayList<>(pending);
        pending.clear();
    }

    @Override
    public synchronized void onFavouriteChanged(FavoriteLocation location, boolean added, boolean removed) {
        if (location == null || (!added && !removed)) {
            return;
        }
        pending.add(new FavouriteChange(location, added, removed));
    }

    public synchronized MapViewModel getViewModel() {
        return viewModel;
    }

    /** The changes handed over by the last refresh. */
    public synchronized List<FavouriteChange> getShownChanges() {
        return new ArrayList<>(shown);
    }
}
