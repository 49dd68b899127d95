package app.settings2;

import app.analytics2.FirebaseEvent;
import app.settings.BaseSettingsFragment;
import com.welrira.ui.activity.menus.settings.preference.models.ActivityRequestSink;
import com.welrira.ui.activity.menus.settings.preference.models.MapFullscreenSettings;
import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;

public class ListenerSettingsFragment extends BaseSettingsFragment implements ActivityRequestSink {

    @Override
    public final SettingsPreferenceListener createModel() {
        return new MapFullscreenSettings(this.getActivity(), this);
    }

    @Override
    public final void dispatchEvent(FirebaseEvent event) {
        ((ActivityRequestSink)this.requireActivity()).dispatchEvent(event);
    }

    @Override
    public final void loadPreferences() {
        this.addPreferencesFromResource(2132148239);
    }
}
