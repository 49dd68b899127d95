package shortcuts;

import app.settings.prefs.PackagePreferenceStore;
import dispatch.CoroutineDispatchers;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class ShortcutRepository {
    public final PackagePreferenceStore packagePreferenceStore;
    public final CoroutineDispatchers coroutineDispatchers;

    public ShortcutRepository(PackagePreferenceStore packagePreferenceStore, CoroutineDispatchers coroutineDispatchers) {
        this.packagePreferenceStore = packagePreferenceStore;
        this.coroutineDispatchers = coroutineDispatchers;
    }
}
