/*
 * Settings screen of links hosted by a ServiceBoundActivity and inflated from its own XML
 * resource; it reapplies the theme mode for its context on every resume.
 */
package app.settings2;

import app.permission.DntHelper;
import app.permission.ServiceBoundActivity;
import app.permission.StateHolder;
import app.settings.BaseSettingsFragment;
import com.welrira.ui.activity.menus.settings.preference.models.SettingsLinksController;
import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;
import shared.SharedState;

public class ToolSettingsFragment extends BaseSettingsFragment {
    @Override
    public final SettingsPreferenceListener createModel() {
        // Throws ClassCastException if the host activity is not a ServiceBoundActivity.
        return new SettingsLinksController(((ServiceBoundActivity)this.getActivity()), this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedState state = StateHolder.state;
        app.sms.ThemeUtils.applyThemeMode(this.getContext());
    }

    @Override
    public final void loadPreferences() {
        this.addPreferencesFromResource(2132148241);
    }
}
