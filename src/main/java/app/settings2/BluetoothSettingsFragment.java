/*
 * Settings screen for Bluetooth autostart devices, backed by a BluetoothAutostartController. The
 * controller is built in createModel. On each start it is wired into the device checkbox list, and
 * on each resume it refreshes its device list. When the fragment is destroyed, it is unregistered
 * from the default shared preferences.
 */
package app.settings2;

import android.content.Context;

import app.settings.BaseSettingsFragment;
import com.welrira.ui.activity.menus.settings.preference.models.BluetoothAutostartController;
import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;
import com.welrira.ui.components.NeAutostartDevicesCheckboxListPreference;

public class BluetoothSettingsFragment extends BaseSettingsFragment {
    public BluetoothAutostartController bluetoothModel;

    @Override
    public final SettingsPreferenceListener createModel() {
        return this.bluetoothModel = new BluetoothAutostartController(getActivity(), this);
    }

    @Override
    public final void onDestroy() {
        BluetoothAutostartController bluetoothAutostartController = (BluetoothAutostartController)this.model;
        if (bluetoothAutostartController != null) {
            Context context = bluetoothAutostartController.fragmentActivity;
            // The package name plus "_preferences" with mode 0 names the app's default shared
            // preferences file, so this removes the controller as a change listener there. The
            // null check skips this when no model was created.
            context.getSharedPreferences(context.getPackageName() + "_preferences", 0).unregisterOnSharedPreferenceChangeListener(bluetoothAutostartController);
        }

        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        BluetoothAutostartController bluetoothAutostartController = (BluetoothAutostartController)this.model;
        if (bluetoothAutostartController != null) {
            bluetoothAutostartController.refreshDeviceList();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.getActivity().setTitle(2131951750);
        NeAutostartDevicesCheckboxListPreference preference = (NeAutostartDevicesCheckboxListPreference) this.findPreference("pref_bluetooth_autostart_devices");
        if (preference != null) {
            // The chained assignment makes the same controller both the preference's device source
            // and its data supplier. If the key is absent from the inflated XML, nothing is wired.
            preference.devices = preference.dataSupplier = (BluetoothAutostartController)this.model;
        }
    }

    @Override
    public final void loadPreferences() {
        this.addPreferencesFromResource(2132148234);
    }
}
