package e.g.V.a.l.d.d.a;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.welrira.ui.activity.menus.settings.SettingsDialogLauncherActivity;
import com.welrira.ui.activity.menus.settings.SettingsRestoreDefaultActivity;

import app.permission.ServiceBoundActivity;
import pl.welrira.market.R;
import text.StringUtils;

/**
 * Wires the reset screen of the framework-preference (legacy) settings: the legacy twin of
 * SettingsLinksController's reset constructor. "Clean up settings" opens settings dialog 4, "clear
 * settings" opens the restore-defaults screen. The two link preferences are looked up through the
 * hosting screen on every attach, and resetPreference drops whatever a half-finished choice left
 * stored under a link's key.
 */
public final class ResetSettingsController {
    public final Activity activity;
    public PreferenceProvider provider;

    public ResetSettingsController(Activity activity, PreferenceProvider provider) {
        this.activity = activity;
        this.provider = provider;
    }

    /** Wires both reset links of the given screen; a link missing from the screen is skipped. */
    public void attach(PreferenceProvider screen) {
        this.provider = screen;
        Preference cleanUp = screen.findPreferenceByKey(activity.getString(R.string.key_clean_up_settings_restore));
        if (cleanUp != null) {
            cleanUp.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    openCleanUpDialog();
                    return true;
                }
            });
        }
        Preference clear = screen.findPreferenceByKey(activity.getString(R.string.key_clear_settings_restore));
        if (clear != null) {
            clear.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    activity.startActivity(new Intent(activity, SettingsRestoreDefaultActivity.class));
                    return true;
                }
            });
        }
    }

    /**
     * Forgets the value stored under the preference whose key is the given string resource, and
     * puts the preference (when the screen shows it) back to enabled.
     */
    public void resetPreference(int keyResId) {
        String key = activity.getString(keyResId);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        if (prefs.contains(key)) {
            prefs.edit().remove(key).apply();
        }
        if (provider != null) {
            Preference preference = provider.findPreferenceByKey(key);
            if (preference != null) {
                preference.setEnabled(true);
            }
        }
    }

    /** Settings dialog 4, as SettingsClickListener2 opens it for the androidx screen. */
    void openCleanUpDialog() {
        if (activity instanceof ServiceBoundActivity) {
            SettingsDialogLauncherActivity.launch((ServiceBoundActivity) activity, 4, null);
        } else {
            Intent intent = new Intent(activity, SettingsDialogLauncherActivity.class);
            intent.setAction(StringUtils.toAction(4));
            activity.startActivity(intent);
        }
    }
}
