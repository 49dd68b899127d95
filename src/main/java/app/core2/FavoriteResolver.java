package app.core2;

import app.flow.LastLocationStore;
import app.model.FavoriteLocation;
import app.model.Waypoint;
import kotlin.jvm.internal.Intrinsics;

/**
 * Finds the favourite a route waypoint stands for, so it can be shown under the user's name for it
 * (for example "Home" when skipping to the next waypoint). Only home and work are known here; any
 * other waypoint is wrapped as a plain location, which shows the waypoint's own name.
 */
public final class FavoriteResolver {
    public final SyncManager owner;

    public FavoriteResolver(SyncManager owner) {
        this.owner = owner;
    }

    public final FavoriteLocation getFavoriteFor(Waypoint waypoint) {
        LastLocationStore store = this.owner.routeFavorites;
        if (store != null) {
            FavoriteLocation home = store.getHome();
            if (home != null && Intrinsics.areEqual(home.location, waypoint)) {
                return home;
            }
            FavoriteLocation work = store.getWork();
            if (work != null && Intrinsics.areEqual(work.location, waypoint)) {
                return work;
            }
        }
        return new FavoriteLocation(waypoint);
    }
}
