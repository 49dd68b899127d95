package routesync;

import app.listeners.ContextRegistrar;
import app.settings.prefs.PackagePreferenceStore;
import app.tiles.TileCacheStrategy;
import app.tiles.TileSetResolver;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class RouteSyncer {
    public final PackagePreferenceStore packagePreferenceStore;
    public final TileSetResolver tileSetResolver;
    public final TileCacheStrategy tileCacheStrategy;
    public final ContextRegistrar contextRegistrar;

    public RouteSyncer(PackagePreferenceStore packagePreferenceStore, TileSetResolver tileSetResolver, TileCacheStrategy tileCacheStrategy, ContextRegistrar contextRegistrar) {
        this.packagePreferenceStore = packagePreferenceStore;
        this.tileSetResolver = tileSetResolver;
        this.tileCacheStrategy = tileCacheStrategy;
        this.contextRegistrar = contextRegistrar;
    }
}
