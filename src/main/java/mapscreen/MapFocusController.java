package mapscreen;

import app.settings.prefs.PackagePreferenceStore;
import config.RemoteConfig;
import dispatch.CoroutineDispatchers;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class MapFocusController {
    public final PackagePreferenceStore packagePreferenceStore;
    public final CoroutineDispatchers coroutineDispatchers;
    public final MapFocusState mapFocusState;
    public final RemoteConfig remoteConfig;

    public MapFocusController(PackagePreferenceStore packagePreferenceStore, CoroutineDispatchers coroutineDispatchers, MapFocusState mapFocusState, RemoteConfig remoteConfig) {
        this.packagePreferenceStore = packagePreferenceStore;
        this.coroutineDispatchers = coroutineDispatchers;
        this.mapFocusState = mapFocusState;
        this.remoteConfig = remoteConfig;
    }
}
