package favourites;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class FavouritesHolder {
    public final int flags;

    public FavouritesHolder(int flags) {
        this.flags = flags;
    }
}
