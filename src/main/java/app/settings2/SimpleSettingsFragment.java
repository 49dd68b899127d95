/*
 * Analytics settings screen: createModel builds an AnalyticsSettingsModel, passing the fragment
 * before the activity, and loadPreferences inflates the entries from a single XML resource.
 */
package app.settings2;

import app.settings.BaseSettingsFragment;
import com.welrira.ui.activity.menus.settings.preference.models.AnalyticsSettingsModel;
import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;

public class SimpleSettingsFragment extends BaseSettingsFragment {
    public SimpleSettingsFragment() {
        super();
    }

    @Override
    public final SettingsPreferenceListener createModel() {
        return new AnalyticsSettingsModel(this, this.getActivity());
    }

    @Override
    public final void loadPreferences() {
        this.addPreferencesFromResource(2132148238);
    }
}
