package settings;

import android.content.SharedPreferences;
import androidx.preference.PreferenceManager;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import com.welrira.bluetooth.BluetoothDeviceStore;
import com.welrira.bluetooth.StoredDevice;
import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import result.ActivityResult;

/**
 * Presenter of the (NeCommonPreferenceFragment) Bluetooth autostart screen, the counterpart of
 * BluetoothAutostartController for BluetoothSettingsFragment: the autostart switch
 * (BLUETOOTH_AUTOSTART_ENABLED) shows its stored state, the devices list
 * ("pref_bluetooth_autostart_devices") is enabled only while autostart is on and its summary names
 * the saved devices autostart is on for. It listens on the default shared preferences from its
 * creation (the screen unregisters it in onDestroy) and is refreshed on every resume.
 */
public final class AutostartPresenter implements SettingsPreferenceListener, AutostartPresenterHolder {
    public static final String KEY_DEVICES = "pref_bluetooth_autostart_devices";

    public final FragmentActivity context;
    public final AutostartView view;
    public final PackagePreferenceStore preferences;
    public final BluetoothDeviceStore deviceStore;

    public AutostartPresenter(FragmentActivity activity, AutostartView view) {
        this.context = activity;
        this.view = view;
        this.preferences = new PackagePreferenceStore(activity);
        this.deviceStore = (BluetoothDeviceStore) org.koin.java.KoinJavaComponent.get(BluetoothDeviceStore.class);
        PreferenceManager.getDefaultSharedPreferences(activity).registerOnSharedPreferenceChangeListener(this);
    }

    /** The saved devices autostart is on for. */
    public List<StoredDevice> getAutostartDevices() {
        List<StoredDevice> result = new ArrayList<>();
        for (StoredDevice device : deviceStore.getDevices()) {
            if (device.isAutostart()) {
                result.add(device);
            }
        }
        return result;
    }

    /** Shows the stored autostart state and the chosen devices. */
    public void refresh() {
        boolean enabled = preferences.getBoolean(SettingKey2.BLUETOOTH_AUTOSTART_ENABLED);
        Preference autostart = view.findPreferenceByKey(SettingKey2.BLUETOOTH_AUTOSTART_ENABLED.getEntryName(context));
        if (autostart instanceof TwoStatePreference) {
            ((TwoStatePreference) autostart).setChecked(enabled);
        }
        Preference devices = view.findPreferenceByKey(KEY_DEVICES);
        if (devices != null) {
            devices.setEnabled(enabled);
            StringBuilder names = new StringBuilder();
            for (StoredDevice device : getAutostartDevices()) {
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(device.getName() != null ? device.getName() : device.getAddress());
            }
            devices.setSummary(names.toString());
        }
    }

    @Override
    public void onDevicesChanged() {
        refresh();
    }

    @Override
    public void onPreferenceAction(int requestCode, ActivityResult activityResult) {
        refresh();
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Serializable newValue) {
        return true;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        return false;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key == null) {
            return;
        }
        if (key.equals(SettingKey2.BLUETOOTH_AUTOSTART_ENABLED.getEntryName(context))
                || key.equals(SettingKey2.BLUETOOTH_DEVICES.getEntryName(context))) {
            refresh();
        }
    }
}
