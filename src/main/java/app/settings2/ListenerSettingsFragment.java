/*
 * Settings screen whose model is a MapFullscreenSettings and which serves as its own
 * ActivityRequestSink: screen and preference queries are answered from this fragment, and events
 * go to the host activity.
 */
package app.settings2;

import app.analytics2.FirebaseEvent;
import androidx.preference.Preference;
import app.settings.BaseSettingsFragment;
import com.welrira.ui.activity.menus.settings.preference.models.ActivityRequestSink;
import com.welrira.ui.activity.menus.settings.preference.models.MapFullscreenSettings;
import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;

public class ListenerSettingsFragment extends BaseSettingsFragment implements ActivityRequestSink {

    @Override
    public final SettingsPreferenceListener createModel() {
        return new MapFullscreenSettings(this.getActivity(), this);
    }

    /**
     * The host activity must implement ActivityRequestSink. requireActivity throws
     * IllegalStateException when the fragment is not attached.
     */
    @Override
    public final void dispatchEvent(FirebaseEvent event) {
        ((ActivityRequestSink)this.requireActivity()).dispatchEvent(event);
    }

    /** This fragment's own model. */
    @Override
    public final SettingsPreferenceListener getRootScreen() {
        return this.model;
    }

    @Override
    public final SettingsPreferenceListener getCurrentScreen() {
        return this.currentScreen;
    }

    /** The fragment hosts itself. */
    @Override
    public final BaseSettingsFragment createFragment() {
        return this;
    }

    /** Looks the key up among this fragment's own preferences. */
    @Override
    public final Preference findPreference(String key) {
        // The cast selects the superclass's CharSequence overload, so this String override does
        // not call itself.
        return super.findPreference((CharSequence) key);
    }

    @Override
    public final void loadPreferences() {
        this.addPreferencesFromResource(2132148239);
    }
}
