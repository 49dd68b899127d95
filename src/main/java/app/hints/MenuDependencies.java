/*
 * Bundles the context, preference store, config store, vehicle manager and vehicle settings store
 * that menu code needs, handed over together as final fields.
 */
package app.hints;

import android.content.Context;

import remoteconfig.ConfigStore;
import app.settings.prefs.PackagePreferenceStore;
import app.vehicle.form.VehicleSettingsStore;
import app.vehicles.VehicleManager;

public final class MenuDependencies {
    public final Context context;
    public final PackagePreferenceStore settings;
    public final ConfigStore storage;
    public final VehicleManager speechEngine;
    public final VehicleSettingsStore mapRenderer;

    public MenuDependencies(Context context, PackagePreferenceStore settings, ConfigStore storage, VehicleManager speechEngine, VehicleSettingsStore mapRenderer) {
        this.context = context;
        this.settings = settings;
        this.storage = storage;
        this.speechEngine = speechEngine;
        this.mapRenderer = mapRenderer;
    }
}
