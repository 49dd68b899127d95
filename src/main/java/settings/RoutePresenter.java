package settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;

import java.io.Serializable;
import java.util.Date;

import pl.welrira.market.R;
import result.ActivityResult;
import trip.TripOptions;
import widgets.UiComponents;

/**
 * Presenter of the (NeCommonPreferenceFragment) route settings screen, the counterpart of
 * TripSettingsPreferences for PoiOnTripPreferenceFragment. The arguments are the same: the trip
 * options being planned ("param.multi_route_settings"), whether changes are stored
 * ("extra.persistent_settings"), which screen opened the settings ("extra.model_parent") and
 * whether Mapbox launched the planner. The short constructor is the settings-activity screen with
 * stored settings, the defaults PoiOnTripPreferenceFragment uses.
 * DEDUCED: the screen's preferences are the trip type and traffic parts of the trip settings.
 */
public final class RoutePresenter implements SettingsPreferenceListener {
    public final FragmentActivity activity;
    public final Bundle arguments;
    public final RouteView view;
    public final boolean persistentSettings;
    public final RouteModel modelParent;
    public final boolean plannerLaunchedByMapbox;
    /** The trip being planned, or null when the screen was opened without one. */
    public final TripOptions routeSettings;
    public int changeCounter;

    public RoutePresenter(FragmentActivity activity, Bundle arguments, RouteView view) {
        this(activity, arguments, view, true, RouteModel.SETTINGS_ACTIVITY, false);
    }

    public RoutePresenter(FragmentActivity activity, Bundle arguments, RouteView view, boolean persistentSettings, RouteModel modelParent, boolean plannerLaunchedByMapbox) {
        if (activity == null || view == null) {
            throw new IllegalArgumentException();
        }
        this.activity = activity;
        this.arguments = arguments != null ? arguments : new Bundle();
        this.view = view;
        this.persistentSettings = persistentSettings;
        this.modelParent = modelParent;
        this.plannerLaunchedByMapbox = plannerLaunchedByMapbox;
        this.routeSettings = (TripOptions) UiComponents.getParcelableCompat(this.arguments, "param.multi_route_settings", TripOptions.class);

        view.clearPreferences();
        view.addPreferencesFromXml(R.xml.trip_settings_trip_type);
        view.addPreferencesFromXml(R.xml.trip_settings_traffic);
    }

    /** Binds a preference of the screen to this presenter; stored only when settings are persistent. */
    public Preference bind(String key) {
        Preference preference = view.findPreferenceByKey(key);
        if (preference != null) {
            preference.setPersistent(persistentSettings);
            preference.setOnPreferenceChangeListener(this);
            preference.setOnPreferenceClickListener(this);
        }
        return preference;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Serializable newValue) {
        changeCounter++;
        if (preference instanceof ListPreference) {
            ListPreference list = (ListPreference) preference;
            int index = list.findIndexOfValue(String.valueOf(newValue));
            if (index >= 0 && list.getEntries() != null) {
                list.setSummary(list.getEntries()[index]);
            }
        }
        return true;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return false;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key != null) {
            Preference preference = view.findPreferenceByKey(key);
            if (preference instanceof ListPreference) {
                preference.setSummary(((ListPreference) preference).getEntry());
            }
        }
    }

    /**
     * A departure or arrival time picked in the planner dialog ("key.extra_data_0", negated for an
     * arrival time, as TripSettingsPreferences reads it); a time not in the future means "leave now".
     */
    @Override
    public void onPreferenceAction(int requestCode, ActivityResult activityResult) {
        Intent data = activityResult.data;
        if (data == null || data.getAction() == null || data.getExtras() == null || routeSettings == null) {
            return;
        }
        if (!data.hasExtra("key.extra_data_0")) {
            return;
        }
        long time = Math.abs(data.getLongExtra("key.extra_data_0", 0L));
        routeSettings.date = time > System.currentTimeMillis() ? new Date(time) : null;
    }
}
