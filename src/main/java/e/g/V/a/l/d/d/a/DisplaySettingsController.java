package e.g.V.a.l.d.d.a;

import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.TwoStatePreference;

import com.welrira.ui.activity.core.CommonPreferenceActivity;

import d.a.a.a.g.FloatingIconUtils;
import e.g.T.SettingFlag;
import e.g.T.SettingsManager;

/**
 * Display settings of the framework-preference (legacy) settings (pref_display): shows stored
 * values on the screen's preferences and, when the user picks a floating icon mode, stores whether
 * the icon is shown (DISPLAY_FLOATING_ICON) and lets the screen react to a newly shown icon. The
 * screenHelper gate lets the screen write a setting itself without it being handled as the user's
 * change: a closed gate skips the next change and opens again.
 */
public final class DisplaySettingsController implements SharedPreferences.OnSharedPreferenceChangeListener {

    /** Whether changes are currently handled as the user's. */
    public static final class ChangeGate {
        private boolean enabled = true;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }

    public final CommonPreferenceActivity activity;
    public final PreferenceProvider preferenceProvider;
    public final SettingsManager settingsManager;
    public final ChangeGate screenHelper = new ChangeGate();

    public DisplaySettingsController(CommonPreferenceActivity activity, PreferenceProvider preferenceProvider, SettingsManager settingsManager) {
        this.activity = activity;
        this.preferenceProvider = preferenceProvider;
        this.settingsManager = settingsManager;
    }

    /** Shows the stored value of a setting on its preference, when the screen has one. */
    public void refreshPreference(SettingsManager settings, SettingFlag flag) {
        Preference preference = preferenceProvider.findPreferenceByKey(flag.getKey(activity));
        if (preference instanceof TwoStatePreference) {
            ((TwoStatePreference) preference).setChecked(settings.getBoolean(flag));
        } else if (preference instanceof ListPreference) {
            ListPreference list = (ListPreference) preference;
            String stored = settings.store.preferences.getString(flag.getKey(activity), list.getValue());
            list.setValue(stored);
            list.setSummary(list.getEntry());
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key == null) {
            return;
        }
        if (!screenHelper.isEnabled()) {
            screenHelper.setEnabled(true);
            return;
        }
        if (SettingFlag.FLOATING_ICON_MODE.getKey(activity).equals(key)) {
            Preference preference = preferenceProvider.findPreferenceByKey(key);
            if (preference instanceof ListPreference && ((ListPreference) preference).getValue() != null) {
                boolean shown;
                try {
                    shown = FloatingIconUtils.isEnabled(Integer.parseInt(((ListPreference) preference).getValue()));
                } catch (NumberFormatException e) {
                    return;
                }
                screenHelper.setEnabled(false);
                settingsManager.setValue(SettingFlag.DISPLAY_FLOATING_ICON, shown);
                if (shown) {
                    activity.onFloatingIconEnabled();
                }
            }
        }
    }
}
