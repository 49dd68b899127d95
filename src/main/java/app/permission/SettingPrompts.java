package app.permission;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey;

/**
 * The setting consent prompts of a screen's permission helper: accepting a prompt stores its
 * setting as switched on.
 */
public final class SettingPrompts {
    public final PackagePreferenceStore preferences;

    public SettingPrompts(PackagePreferenceStore preferences) {
        this.preferences = preferences;
    }

    /** Records that the user accepted the prompt for the given setting. */
    public void markAccepted(SettingKey key) {
        this.preferences.putBoolean(key, true);
    }
}
