package app.favourites;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class WaypointsStateModel {
    public final int flags;

    public WaypointsStateModel(int flags) {
        this.flags = flags;
    }
}
