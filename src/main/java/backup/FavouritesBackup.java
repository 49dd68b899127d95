package backup;

import analytics.EventTracker;
import favourites.FavouritesSyncer;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class FavouritesBackup {
    public final FavouritesSyncer favouritesSyncer;
    public final EventTracker eventTracker;

    public FavouritesBackup(FavouritesSyncer favouritesSyncer, EventTracker eventTracker) {
        this.favouritesSyncer = favouritesSyncer;
        this.eventTracker = eventTracker;
    }
}
