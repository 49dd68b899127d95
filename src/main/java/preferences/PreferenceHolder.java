package preferences;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class PreferenceHolder {
    public PreferenceHolder() {
    }

    /** The package preference store, set by its Koin definition right after construction. */
    public app.settings.prefs.PackagePreferenceStore store;
}
