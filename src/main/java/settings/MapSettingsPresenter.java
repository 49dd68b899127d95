package settings;

import android.content.Context;

/**
 * Presenter of the (NeCommonPreferenceFragment) map settings screen (pref_map), the androidx
 * counterpart of the legacy MapSettingsController: keeps the smart-points switch
 * ("pref_poi_on_trip_category") showing its stored state. The place categories entry
 * ("key_map_place_categories") opens its own screen, set up by the hosting activity.
 */
public final class MapSettingsPresenter extends StoredPreferencePresenter {
    public static final String KEY_POI_ON_TRIP = "pref_poi_on_trip_category";

    public final MapSettingsView view;

    public MapSettingsPresenter(Context context, MapSettingsView view) {
        super(view, context);
        this.view = view;
        refresh(KEY_POI_ON_TRIP);
    }
}
