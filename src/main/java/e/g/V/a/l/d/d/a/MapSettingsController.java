package e.g.V.a.l.d.d.a;

import android.app.Activity;

/**
 * Map settings of the framework-preference (legacy) settings: keeps the smart-points switch
 * ("pref_poi_on_trip_category" in pref_map) showing its stored state while the screen is shown.
 * The place categories entry opens its own screen (set up by the activity).
 */
public final class MapSettingsController extends PreferenceSync {
    public static final String KEY_POI_ON_TRIP = "pref_poi_on_trip_category";

    public final MapSettingsView view;

    public MapSettingsController(Activity activity, MapSettingsView view) {
        super(activity, view);
        this.view = view;
        refresh(KEY_POI_ON_TRIP);
    }
}
