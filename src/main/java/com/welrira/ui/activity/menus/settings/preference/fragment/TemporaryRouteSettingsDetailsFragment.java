/*
 * Route settings variant whose presenter also gets three values read from the fragment arguments.
 */
package com.welrira.ui.activity.menus.settings.preference.fragment;

import android.os.Bundle;

import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;
import settings.RouteModel;
import settings.RoutePresenter;
public class TemporaryRouteSettingsDetailsFragment extends RouteSettingsDetailsFragment {
    @Override
    public final SettingsPreferenceListener createChangeListener() {
        Bundle args = getArguments();
        // Arguments must be set and must hold a valid RouteModel name under extra.model_parent,
        // because valueOf throws on null or unknown names. Missing boolean extras read as false.
        return new RoutePresenter(getActivity(), args, this, args.getBoolean("extra.persistent_settings"), RouteModel.valueOf(args.getString("extra.model_parent")), args.getBoolean("extra.planner_launched_by_mapbox"));
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

    }
}
