/*
 * Holds a package preference store and an ApiService log sink, both fixed at construction and
 * exposed as final fields.
 */
package app.core2;

import app.analytics3.ApiService;
import app.navigation2.Placeholder;
import app.settings.prefs.PackagePreferenceStore;

public final class StoreFactory {

    public final PackagePreferenceStore session;
    public final ApiService logSink;

    public StoreFactory(PackagePreferenceStore session, Placeholder context, ApiService logSink) {
        this.session = session;
        this.logSink = logSink;
    }
}
