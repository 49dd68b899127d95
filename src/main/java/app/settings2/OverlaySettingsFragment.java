/*
 * Settings screen for overlay and floating-icon options, backed by DisplaySettingsModel and a
 * PackagePreferenceStore. Whichever of createModel or onStart runs first creates the store, and it
 * is reused after that. Results from other activities carry a setting key and a boolean value,
 * which are written to the store and pushed to the model. Each resume resets the floating-icon
 * mode when overlay permission is missing.
 */
package app.settings2;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import result.ActivityResult;
import app.settings.BaseSettingsFragment;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import com.welrira.common.objects.FloatingIconMode;
import com.welrira.ui.activity.menus.settings.preference.models.DisplaySettingsModel;
import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;

public class OverlaySettingsFragment extends BaseSettingsFragment {
    public PackagePreferenceStore settingsStore;

    @Override
    public final SettingsPreferenceListener createModel() {
        this.settingsStore = this.settingsStore == null ? new PackagePreferenceStore(this.getActivity()) : this.settingsStore;
        return new DisplaySettingsModel(this.getActivity(), this, this.settingsStore);
    }

    @Override
    public final void onActivityResult(int requestCode, ActivityResult result) {
        super.onActivityResult(requestCode, result);
        Context activity = this.getActivity();
        DisplaySettingsModel displaySettingsModel = (DisplaySettingsModel)this.model;
        Intent data = result.data;
        SettingKey2 registryKey;
        // registryKey stays null, and nothing is written, when the fragment is detached, the
        // result has no data, or the "registry.key" entry name matches no SettingKey2.
        if (activity != null && data != null) {
            String entryName = data.getStringExtra("registry.key");
            SettingKey2 lastKnownLocation = SettingKey2.LAST_KNOWN_LOCATION;
            registryKey = SettingKey2.findByEntryName(activity.getResources(), entryName);
        } else {
            registryKey = null;
        }
        if (registryKey != null && displaySettingsModel != null) {
            // A missing "registry.value" extra reads as false. The value is stored, the matching
            // checkbox is refreshed, and the model's change handler is called with the key's entry
            // name as though the shared preference had changed.
            boolean value = data.getBooleanExtra("registry.value", false);
            this.settingsStore.putBoolean2(registryKey, value);
            displaySettingsModel.updateCheckBox(registryKey);
            displaySettingsModel.onSharedPreferenceChanged(this.getPreferenceManager().getSharedPreferences(), registryKey.getEntryName(activity));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        DisplaySettingsModel displaySettingsModel = (DisplaySettingsModel)this.model;
        if (displaySettingsModel != null) {
            // Without permission to draw over other apps, FLOATING_ICON_MODE is set to the count
            // of FloatingIconMode constants as a string, for instance "3" with three constants.
            // The icon is refreshed in either case.
            if (!Settings.canDrawOverlays(displaySettingsModel.activity)) {
                SettingKey2 lastKnownLocation = SettingKey2.LAST_KNOWN_LOCATION;
                int modeCount = FloatingIconMode.values().length;
                PreferenceStore settings = displaySettingsModel.settings;
                settings.putString2(SettingKey2.FLOATING_ICON_MODE, Integer.toString(modeCount));
            }

            displaySettingsModel.refreshFloatingIcon();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Covers the case where onStart runs before createModel has created the store.
        if(this.settingsStore == null) {
            this.settingsStore = new PackagePreferenceStore(this.getActivity());
        }

        this.settingsStore.registerListener((DisplaySettingsModel)this.model);
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.settingsStore.registerListener((DisplaySettingsModel)this.model);
    }

    @Override
    public final void loadPreferences() {
        this.addPreferencesFromResource(2132148236);
    }
}
