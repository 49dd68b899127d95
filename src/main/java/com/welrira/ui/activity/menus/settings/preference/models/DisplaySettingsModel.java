/*
 * Drives a display settings screen. Brightness boxes and sliders get BrightnessPreferenceListener
 * instances. The app theme and the floating icon mode are each shown as a check-box group that
 * acts as radio buttons. Each group comes from one stored number: refresh methods write one
 * boolean per option to the store, set the boxes and have WindowHelper bind the group. Clicks
 * reach onPreferenceChange, which writes the new number and reruns the refresh, keeping the stored
 * value the source of truth.
 */
package com.welrira.ui.activity.menus.settings.preference.models;

import app.analytics2.AnalyticsEvents;
import app.analytics2.FirebaseEvent;
import com.welrira.common.objects.FloatingIconMode;
import app.sms.ThemeUtils;
import app.settings2.OverlaySettingsFragment;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceChangeListener;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey;
import app.settings.prefs.SettingKey2;
import result.ActivityResult;
import app.settings.BaseSettingsActivity;
import app.permission.DntHelper;
import app.permission.ThemeMode;
import app.util.PacketSink;
import helpers.WindowHelper;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

import com.welrira.common.objects.FloatingIconMode;
import com.welrira.ui.components.NeSeekBarPreference;

import java.io.Serializable;

public final class DisplaySettingsModel
implements PreferenceChangeListener, SettingsPreferenceListener {

    public final PacketSink preferenceBinder;
    public final WindowHelper themeSelector;
    public final OverlaySettingsFragment hostScreen;
    public final PackagePreferenceStore settings;

    /**
     * The host must be a BaseSettingsActivity. activity is set first because most lookups turn
     * resource ids into keys through its resources. Missing or mistyped preferences throw at the
     * casts and calls below.
     */
    public DisplaySettingsModel(FragmentActivity viewHod, final OverlaySettingsFragment hostActivity, PackagePreferenceStore prefStore) {
        super();

        this.activity = (BaseSettingsActivity) viewHod;
        this.settings = prefStore;

        this.hostScreen = hostActivity;

        SettingKey2 prefKey = SettingKey2.BACKLIGHT_BRIGHTNESS_TYPE;

        // Checked states are taken from the store, not from each preference's own saved value.
        CheckBoxPreference checkPref = (CheckBoxPreference) hostActivity.findPreference(prefKey.getEntryName(activity));
        checkPref.setChecked(this.settings.getBoolean(prefKey));

        prefKey = SettingKey2.BACKLIGHT_BRIGHTNESS_SMART;

        checkPref = (CheckBoxPreference) hostActivity.findPreference(this.activity.getResources().getResourceEntryName(2131034190));
        checkPref.setChecked(this.settings.getBoolean(prefKey));

        // Mode 0 goes to this box; mode 1 goes to the box checked from BACKLIGHT_BRIGHTNESS_SMART
        // above, which shares its resource id.
        Preference preference = hostActivity.findPreference(this.activity.getResources().getResourceEntryName(2131034191));
        preference.setOnPreferenceChangeListener(new BrightnessPreferenceListener(this, 0));


        preference = hostActivity.findPreference(this.activity.getResources().getResourceEntryName(2131034190));
        preference.setOnPreferenceChangeListener(new BrightnessPreferenceListener(this, 1));


        preference = hostActivity.findPreference(this.activity.getResources().getResourceEntryName(2131427446));
        NeSeekBarPreference seekBarPref = (NeSeekBarPreference) preference;

        // Sliders take their listener through boundSetting rather than
        // setOnPreferenceChangeListener. Mode 2 sends night=false and mode 3 night=true.
        seekBarPref.boundSetting = new BrightnessPreferenceListener(this, 2);


        preference = hostActivity.findPreference(this.activity.getResources().getResourceEntryName(2131427447));
        seekBarPref = (NeSeekBarPreference) preference;

        seekBarPref.boundSetting = new BrightnessPreferenceListener(this, 3);


        // Both helpers must exist before the refresh calls below; refreshThemeSelection uses
        // themeSelector and refreshAll uses preferenceBinder.
        this.themeSelector = new WindowHelper(this.activity);
        this.preferenceBinder = new PacketSink(this.activity);

        this.preferenceBinder.register(hostActivity.findPreference(this.activity.getResources().getResourceEntryName(2131034191)), false);
        this.preferenceBinder.register(hostActivity.findPreference(this.activity.getResources().getResourceEntryName(2131427446)), false);
        this.preferenceBinder.register(hostActivity.findPreference(this.activity.getResources().getResourceEntryName(2131427447)), false);
        this.preferenceBinder.register(hostActivity.findPreference(this.activity.getResources().getResourceEntryName(2131034190)), false);
        this.preferenceBinder.register(hostActivity.findPreference(this.activity.getResources().getResourceEntryName(2131034189)), false);
        this.refreshThemeSelection();
        this.refreshFloatingIcon();
        this.preferenceBinder.refreshAll();
    }

    /**
     * Stored values map as 1 light, 2 dark, -1 device and -100 automatic, so any other value
     * unchecks all four. Booleans go to the store before the boxes are set, so both agree when
     * WindowHelper binds the group.
     */
    public final void refreshThemeSelection() {
        PreferenceStore store = this.settings;
        int appThemeMode = store.getInt(SettingKey2.SETTING_APPLICATION_THEME_MODE);

        store.putBoolean(SettingKey2.SCREEN_SETTINGS_THEME_LIGHT, appThemeMode == 1);

        store.putBoolean(SettingKey2.SCREEN_SETTINGS_THEME_DARK, appThemeMode == 2);

        store.putBoolean(SettingKey2.SCREEN_SETTINGS_THEME_DEVICE, appThemeMode == -1);

        store.putBoolean(SettingKey2.SCREEN_SETTINGS_THEME_AUTOMATIC, appThemeMode == -100);


        this.bindCheckBox(SettingKey2.SCREEN_SETTINGS_THEME_LIGHT, appThemeMode == 1);

        this.bindCheckBox(SettingKey2.SCREEN_SETTINGS_THEME_DARK, appThemeMode == 2);

        this.bindCheckBox(SettingKey2.SCREEN_SETTINGS_THEME_AUTOMATIC, appThemeMode == -100);

        this.bindCheckBox(SettingKey2.SCREEN_SETTINGS_THEME_DEVICE, appThemeMode == -1);

        SettingKey2[] themeKeys = new SettingKey2[]{SettingKey2.SCREEN_SETTINGS_THEME_LIGHT, SettingKey2.SCREEN_SETTINGS_THEME_DARK, SettingKey2.SCREEN_SETTINGS_THEME_DEVICE, SettingKey2.SCREEN_SETTINGS_THEME_AUTOMATIC};
        WindowHelper helper = this.themeSelector;
        OverlaySettingsFragment fragment = this.hostScreen;
        helper.bindRadioGroup(fragment, themeKeys);
    }

    /**
     * Same scheme for the icon: 0 big, 1 small, and the off value explained below. An unrecognised
     * stored number unchecks all three.
     */
    public final void refreshFloatingIcon() {
        PreferenceStore store = this.settings;
        int floatingMode = store.getIntValue(SettingKey2.FLOATING_ICON_MODE);

        store.putBoolean(SettingKey2.FLOATING_MODE_BIG, floatingMode == 0);
        store.putBoolean(SettingKey2.FLOATING_MODE_SMALL, floatingMode == 1);
        // The off option is stored as one past the last FloatingIconMode index. With 2 sizes, for
        // example, off is 2, while 0 is big and 1 is small.
        store.putBoolean(SettingKey2.FLOATING_MODE_OFF, floatingMode == FloatingIconMode.values().length);
        this.bindCheckBox(SettingKey2.FLOATING_MODE_BIG, floatingMode == 0);
        this.bindCheckBox(SettingKey2.FLOATING_MODE_SMALL, floatingMode == 1);
        this.bindCheckBox(SettingKey2.FLOATING_MODE_OFF, floatingMode == FloatingIconMode.values().length);

        SettingKey2[] modeKeys = new SettingKey2[] {SettingKey2.FLOATING_MODE_BIG, SettingKey2.FLOATING_MODE_SMALL, SettingKey2.FLOATING_MODE_OFF};
        WindowHelper helper = themeSelector;
        OverlaySettingsFragment fragment = hostScreen;
        helper.bindRadioGroup(fragment, modeKeys);
    }

    /**
     * Makes the box persistent, sends its changes to onPreferenceChange here, sets its state and
     * has PacketSink.updatePreference refresh it with false. Calling it again only re-sets the
     * listener and state.
     */
    public final void bindCheckBox(SettingKey2 preference, boolean isChecked) {
        Preference pref = hostScreen.findPreference(preference.getEntryName(activity));
        pref.setPersistent(true);
        pref.setOnPreferenceChangeListener(this);
        CheckBoxPreference checkPref = (CheckBoxPreference) pref;
        checkPref.setChecked(isChecked);
        PacketSink.updatePreference(checkPref, false);

    }

    @Override
    public final void onPreferenceAction(final int requestCode, final ActivityResult activityResult) {
    }

    /**
     * The key is mapped back to a SettingKey2 and switched on its ordinal, so these numbers depend
     * on the enum's declaration order. 108 to 111 pick a theme, and 113 to 115 pick icon mode 0, 1
     * or off. Every path returns true, unknown keys included.
     */
    @Override
    public final boolean onPreferenceChange(final Preference preference, final Serializable serializable) {

        String prefKey = preference.getKey();
        SettingKey2 key = SettingKey2.fromContext(this.activity, prefKey);

        switch (key.ordinal()) {
            case 108:
                applyTheme(ThemeMode.DAY, false);
                return true;
            case 109:
                applyTheme(ThemeMode.NIGHT, true);
                return true;
            // AUTO theme: night vision follows whether the system is in night mode now.
            case 110:
                boolean result = false;
                if (ThemeUtils.isSystemInNightMode(activity)) {
                    result = true;
                }
                applyTheme(ThemeMode.AUTO, result);
                return true;
            // The stored day flag picks DAY or NIGHT for the dialog and sets night vision to its
            // opposite, so daytime gives DAY and false. The stored theme becomes UNDEFINED, and
            // applyTheme shows the dialog again for that value.
            case 111:
                boolean flag = this.settings.getBoolean(SettingKey2.LAST_ASTRONOMICALLY_CALCULATED_IS_DAY_TIME);
                ThemeMode mode;
                if (flag) {
                    mode = ThemeMode.DAY;
                } else {
                    mode = ThemeMode.NIGHT;
                }
                DntHelper.showDntDialog(mode, this.activity);
                this.applyTheme(ThemeMode.UNDEFINED, !flag);
                return true;
            case 113:
                this.setFloatingIconMode(0, key.name());
                return true;
            case 114:
                this.setFloatingIconMode(1, key.name());
                return true;
            case 115:
                this.setFloatingIconMode(FloatingIconMode.values().length, key.name());
                return true;
            default:
                return true;
        }
    }

    /**
     * Shows the dialog, stores theme.value and the night-vision flag, dispatches a theme-change
     * event, then refreshes. For example, if theme.value is 2, refreshThemeSelection checks only
     * the dark box.
     */
    public final void applyTheme(ThemeMode theme, boolean isNightVision) {
        DntHelper.showDntDialog(theme, this.activity);

        PreferenceStore store = this.settings;
        int themeValue = theme.value;
        store.putInt(SettingKey2.SETTING_APPLICATION_THEME_MODE, themeValue);
        store.putBoolean(SettingKey2.NIGHT_VISION, isNightVision);
        FirebaseEvent event = AnalyticsEvents.userChangeThemeEvent(theme);
        this.activity.dispatchEvent(event);
        this.refreshThemeSelection();
    }

    @Override
    public final boolean onPreferenceClick(final Preference preference) {
        return false;
    }

    /**
     * The key arrives as a SettingKey and is cast to SettingKey2; any other subtype throws
     * ClassCastException.
     */
    @Override
    public final void onPreferenceChanged(final PreferenceStore prefs, final SettingKey key) {
        SettingKey2 preference = (SettingKey2) key;
        this.updateCheckBox(preference);
    }

    /**
     * Stores the mode as a string, 1 becoming "1", which refreshFloatingIcon reads back as a
     * number. DISPLAY_FLOATING_ICON follows FloatingIconMode.isVisibleMode, and overlay permission
     * is checked only when the icon will show. The event carries the clicked key's enum name.
     */
    public final void setFloatingIconMode(int iconMode, String iconName) {
        PreferenceStore store = this.settings;

        store.putString(SettingKey2.FLOATING_ICON_MODE, Integer.toString(iconMode));
        this.refreshFloatingIcon();
        boolean displayFloatingIcon = FloatingIconMode.isVisibleMode(iconMode);
        store.putBoolean(SettingKey2.DISPLAY_FLOATING_ICON, displayFloatingIcon);

        BaseSettingsActivity owner = this.activity;
        if (displayFloatingIcon) {
            owner.checkOverlayPermission();
        }

        FirebaseEvent event = AnalyticsEvents.changeFloatingIconEvent(iconName);
        owner.dispatchEvent(event);
    }

    /**
     * Only ordinals 6 and 7 resync a box, from BACKLIGHT_BRIGHTNESS_TYPE and
     * BACKLIGHT_BRIGHTNESS_SMART; every other key is ignored.
     */
    public final void updateCheckBox(final SettingKey2 key) {
        int ordinal = key.ordinal();
        OverlaySettingsFragment settingsFragment = this.hostScreen;
        PackagePreferenceStore store = this.settings;
        BaseSettingsActivity owner = this.activity;
        switch (ordinal) {
            case 6:
                SettingKey2 typeKey = SettingKey2.BACKLIGHT_BRIGHTNESS_TYPE;
                CheckBoxPreference checkPref = (CheckBoxPreference) settingsFragment.findPreference(typeKey.getEntryName(owner));
                checkPref.setChecked(store.getBoolean(typeKey));
                return;
            case 7:
                SettingKey2 smartKey = SettingKey2.BACKLIGHT_BRIGHTNESS_SMART;
                CheckBoxPreference checkPref2 = (CheckBoxPreference) settingsFragment.findPreference(smartKey.getEntryName(owner));
                checkPref2.setChecked(store.getBoolean(smartKey));
                return;
            default:
                return;
        }
    }

    /**
     * Refreshes registered preferences and the icon group; the theme group changes only through
     * applyTheme.
     */
    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPrefs, final String key) {
        this.preferenceBinder.refreshAll();
        this.refreshFloatingIcon();
    }

    /**
     * Assigned at the start of the constructor, before every lookup that uses it.
     */
    public final BaseSettingsActivity activity;
}
