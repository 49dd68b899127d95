package app.settings.voice;

import androidx.preference.Preference;

import app.settings.BaseSettingsFragment;
import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;
import settings.SettingsCallbacks;

/**
 * The preference page of a voice audio settings screen: its preference XML and its model both come
 * from the hosting {@link VoiceAudioSettingsActivity}, and the page itself is the settings screen
 * the model looks its preferences up in.
 */
public class VoiceAudioSettingsFragment extends BaseSettingsFragment implements SettingsCallbacks {

    private VoiceAudioSettingsActivity host() {
        return (VoiceAudioSettingsActivity) requireActivity();
    }

    /** The host's presenter, built over the host activity and this page. */
    @Override
    public SettingsPreferenceListener createModel() {
        VoiceAudioSettingsActivity host = host();
        return host.createPresenter(host, host, this);
    }

    /** The host's preference screen XML. */
    @Override
    public void loadPreferences() {
        addPreferencesFromResource(host().getLayoutResId2());
    }

    @Override
    public SettingsPreferenceListener getRootScreen() {
        return this.model;
    }

    @Override
    public SettingsPreferenceListener getCurrentScreen() {
        return this.currentScreen;
    }

    /** A page is its own fragment. */
    @Override
    public BaseSettingsFragment createFragment() {
        return this;
    }

    @Override
    public Preference findPreference(String key) {
        return super.findPreference((CharSequence) key);
    }
}
