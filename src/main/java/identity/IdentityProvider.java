package identity;

import app.settings.prefs.AppPreferenceStore;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class IdentityProvider {
    public final AppPreferenceStore appPreferenceStore;

    public IdentityProvider(AppPreferenceStore appPreferenceStore) {
        this.appPreferenceStore = appPreferenceStore;
    }
}
