/*
 * Settings screen of links: createModel builds a SettingsLinksController for the host activity,
 * and loadPreferences inflates the entries from a single XML resource.
 */
package app.settings2;

import app.settings.BaseSettingsFragment;
import com.welrira.ui.activity.menus.settings.preference.models.SettingsLinksController;
import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;

public class PlaceSettingsFragment extends BaseSettingsFragment {
    public PlaceSettingsFragment() {
        super();
    }

    @Override
    public final SettingsPreferenceListener createModel() {
        return new SettingsLinksController(this.getActivity(), this);
    }

    @Override
    public final void loadPreferences() {
        this.addPreferencesFromResource(2132148257);
    }
}
