/*
 * Groups an event logger, package preferences, a roaming monitor and a context with an active
 * flag; the constructor only stores the four references, and active starts false.
 */
package app.core2;

import android.content.Context;

import app.settings.prefs.PackagePreferenceStore;
import app.analytics3.ApiService;

/**
 * Bundles a set of services used together.
 */
public final class ServiceBundle {
    public final ApiService eventLogger;
    public final PackagePreferenceStore settings;
    public final RoamingMonitor dataManager;
    public final Context context;

    public boolean active;

    public ServiceBundle(ApiService eventLogger, PackagePreferenceStore settings,
                         RoamingMonitor dataManager, Context context) {
        this.eventLogger = eventLogger;
        this.settings = settings;
        this.dataManager = dataManager;
        this.context = context;
    }
}
