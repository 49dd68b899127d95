/*
 * Builds the trip settings model from the fragment arguments, which must be present. The model
 * receives the persistent-settings flag, a model parent number, the planner-launch flag and a
 * TripContext taken from the parent fragment's lazy provider.
 */
package app.settings2;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;
import com.welrira.ui.activity.menus.settings.preference.models.TripSettingsPreferences;
import kotlin.Lazy;
import trip.TripContext;

public class RoutePlannerSettingsFragment extends PoiOnTripPreferenceFragment {
    @Override
    public final SettingsPreferenceListener createModel() {
        Bundle arguments = this.getArguments();
        // model parent: 1 planner, 2 settings dialog, 3 settings activity
        int modelParent;
        FragmentActivity activity = this.getActivity();
        boolean persistentSettings = arguments.getBoolean("extra.persistent_settings");
        String modelParentName = arguments.getString("extra.model_parent");
        // A missing name throws NullPointerException, and an unknown name throws
        // IllegalArgumentException with the name appended. "SETTINGS_DIALOG", for example, becomes
        // 2.
        if (modelParentName == null) {
            throw new NullPointerException("Name is null");
        }
        if (modelParentName.equals("PLANNER")) {
            modelParent = 1;
        } else if (modelParentName.equals("SETTINGS_DIALOG")) {
            modelParent = 2;
        } else if (modelParentName.equals("SETTINGS_ACTIVITY")) {
            modelParent = 3;
        } else {
            throw new IllegalArgumentException("No enum constant com.welrira.ui.activity.menus.settings.preference.models.RouteSettingsModel.ModelParent.".concat(modelParentName));
        }
        boolean plannerLaunchedByMapbox = arguments.getBoolean("extra.planner_launched_by_mapbox");
        return new TripSettingsPreferences(activity, arguments, this, persistentSettings, modelParent, plannerLaunchedByMapbox, ((TripContext)((Lazy)poiProviderLazy).getValue()));
    }

    /**
     * Adds no preference resource of its own.
     */
    @Override
    public final void loadPreferences() {
    }
}
