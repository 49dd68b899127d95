/*
 * Bundles the preference store, route calculator and vehicle manager that the TripOptions
 * constructor reads its defaults from.
 */
package trip;

import app.settings.prefs.PackagePreferenceStore;
import app.vehicles.VehicleManager;

public final class TripContext {

    public final PackagePreferenceStore settings;

    /**
     * TripOptions casts this field to VehicleManager, so the object stored here must be one at
     * runtime, or a ClassCastException follows.
     */
    public final RouteCalculator environment;

    public final VehicleManager profile;

    public TripContext(PackagePreferenceStore settings, RouteCalculator routeCalculator, VehicleManager vehicleManager) {
        this.settings = settings;
        this.environment = routeCalculator;
        this.profile = vehicleManager;
    }
}
