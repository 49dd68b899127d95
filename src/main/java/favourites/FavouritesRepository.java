package favourites;

/** Type the app.di2 Koin modules bind this dependency under and look it up by (scope.get); they only pass it on. */
public class FavouritesRepository {
    /** The last error reported by a tile download that uses this repository as its cache registry; null if none. */
    public volatile messages.ResourceException lastError;

    /** Keeps the error of a failed download job so the next look-up can see it (the last one wins). */
    public void reportError(messages.ResourceException error) {
        this.lastError = error;
    }
}
