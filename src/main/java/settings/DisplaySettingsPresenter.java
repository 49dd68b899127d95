package settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import d.a.a.a.g.FloatingIconUtils;

import e.g.T.SettingFlag;
import e.g.T.SettingsManager;

import preferences.ActionHandler;

/**
 * Presenter of the (NeCommonPreferenceFragment) display settings screen (pref_display), the
 * androidx counterpart of the legacy DisplaySettingsController: shows the stored values on the
 * screen's preferences and, when the user picks a floating icon mode, stores whether the icon is
 * shown (DISPLAY_FLOATING_ICON) and, for a newly shown icon, asks for the overlay permission as
 * CommonPreferenceActivity.onFloatingIconEnabled does. While the screen writes a setting itself
 * the next change is not handled as the user's (the legacy screenHelper gate).
 */
public final class DisplaySettingsPresenter extends StoredPreferencePresenter {
    /** The screen's settings; the fragment shares it and sets this presenter as its listener. */
    public final SettingsManager registry;
    /** False while the presenter's own write is pending, so that change is skipped once. */
    public boolean handleChanges = true;

    public DisplaySettingsPresenter(Context context, ActionHandler screen, SettingsManager registry) {
        super(screen, context);
        this.registry = registry;
    }

    /** Shows the stored floating icon settings on the screen (every resume). */
    public void refresh() {
        if (registry != null) {
            update(registry, SettingFlag.FLOATING_ICON_MODE);
            update(registry, SettingFlag.DISPLAY_FLOATING_ICON);
        }
    }

    /** Shows the stored value of {@code flag} on its preference, when the screen has one. */
    public void update(SettingsManager settings, SettingFlag flag) {
        if (settings == null || flag == null || context == null) {
            return;
        }
        Preference preference = screen.findPreferenceByKey(flag.getKey(context));
        if (preference instanceof TwoStatePreference) {
            ((TwoStatePreference) preference).setChecked(settings.getBoolean(flag));
        } else if (preference instanceof ListPreference) {
            ListPreference list = (ListPreference) preference;
            list.setValue(settings.store.preferences.getString(flag.getKey(context), list.getValue()));
            list.setSummary(list.getEntry());
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key == null || context == null) {
            return;
        }
        if (!handleChanges) {
            handleChanges = true;
            return;
        }
        super.onSharedPreferenceChanged(sharedPreferences, key);
        if (!SettingFlag.FLOATING_ICON_MODE.getKey(context).equals(key) || registry == null) {
            return;
        }
        String value = sharedPreferences != null ? sharedPreferences.getString(key, null) : null;
        if (value == null) {
            return;
        }
        boolean shown;
        try {
            shown = FloatingIconUtils.isEnabled(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return;
        }
        handleChanges = false;
        registry.setValue(SettingFlag.DISPLAY_FLOATING_ICON, shown);
        if (shown) {
            requestOverlayPermission();
        }
    }

    /** Opens the system screen for drawing over other apps when the app may not do so yet. */
    private void requestOverlayPermission() {
        if (Build.VERSION.SDK_INT >= 23 && !android.provider.Settings.canDrawOverlays(context)) {
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
