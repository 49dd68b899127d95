package app.tiles.stack;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class TileStackCacheTask {
    public final TileStackCache tileStackCache;
    public final int kind;

    public TileStackCacheTask(TileStackCache tileStackCache, int kind) {
        this.tileStackCache = tileStackCache;
        this.kind = kind;
    }
}
