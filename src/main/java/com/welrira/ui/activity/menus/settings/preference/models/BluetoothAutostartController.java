/*
 * Drives the Bluetooth autostart settings screen of a BluetoothSettingsFragment. It keeps the
 * autostart checkbox in line with the permissions autostart needs, builds the list of devices the
 * user can pick, and asks the system to switch Bluetooth on. The constructor already calls
 * requestBluetoothEnable(true). refreshDeviceList then fills devices, binds the info label and the
 * device-list preference to this controller, and enables that list only while autostart is
 * checked. Preference changes flow through onSharedPreferenceChanged into enableAutostart, which
 * unchecks the box whenever a required permission is missing.
 */
package com.welrira.ui.activity.menus.settings.preference.models;

import app.navigation.PredicateAdapter;

import app.settings.prefs.SettingKey2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

import com.google.gson.Gson;
import com.welrira.R;
import com.welrira.bluetooth.StoredDevice;
import com.welrira.bluetooth.BluetoothDeviceStore;
import com.welrira.settings.LabelPreference;
import com.welrira.settings.NeCheckboxPreference;
import com.welrira.ui.components.NeAutostartDevicesCheckboxListPreference;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import app.permission.PermissionHelper;

import app.support.StringUtils;

import app.settings.BaseSettingsActivity;
import app.settings2.BluetoothSettingsFragment;
import app.settings.prefs.PackagePreferenceStore;
import app.util.PacketSink;
import app.dialog4.OverlayPermissionDialog;
import app.preferences.PermissionGroup;
import app.shared.Formats;
import app.chunk.Callback;
import app.view.ViewUtils;
import result.ActivityResult;

public final class BluetoothAutostartController implements SettingsPreferenceListener {

    public final FragmentActivity fragmentActivity;
    public final BluetoothSettingsFragment settingsFragment;
    public final BaseSettingsActivity activity;
    public final PacketSink preferenceHelper;
    /**
     * Fetched from Koin when the controller is built, so a BluetoothDeviceStore must be registered
     * there before construction.
     */
    public final BluetoothDeviceStore bluetoothService = (BluetoothDeviceStore) org.koin.java.KoinJavaComponent.get(BluetoothDeviceStore.class);


    /**
     * Holds StoredDevice entries: paired devices first, then saved devices that are not paired.
     * refreshDeviceList clears and refills it.
     */
    public final ArrayList devices = new ArrayList<>();
    /**
     * Both preferences are looked up by refreshDeviceList and stay null until it runs;
     * updateInfoLabel returns early while the label is still null.
     */
    public NeAutostartDevicesCheckboxListPreference devicesPreference;

    public LabelPreference infoPreference;

    @Override
    public void onPreferenceAction(int requestCode, ActivityResult result) {
        // A result for request code 13569 re-runs the autostart check as if the user had just
        // turned autostart on.
        if (requestCode == 13569) {
            enableAutostart(true);
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Serializable newValue) {
        return false;
    }

    /**
     * Returns whether autostart may stay on. A false argument needs no checks and returns true.
     * For true, Android 12 and later first require BLUETOOTH_CONNECT through the permission
     * handler, and then the overlay permission is checked. Any missing permission unchecks the box
     * and returns false; a missing overlay permission also opens the overlay dialog. Example: on
     * Android 13 with BLUETOOTH_CONNECT granted but no overlay permission, the dialog is shown,
     * the box is unchecked and false is returned.
     */
    public final boolean enableAutostart(boolean enable) {
        if (enable) {
            BaseSettingsActivity activity = this.activity;
            PermissionHelper permissionHelper = activity.permissionHandler;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (!permissionHelper.handlePermissionRequest(PermissionGroup.fromPermission("android.permission.BLUETOOTH_CONNECT"), false, true, true)) {
                    setAutostartChecked(false);
                    return false;
                }
            }
            if (Settings.canDrawOverlays(fragmentActivity)) {
                setAutostartChecked(true);
                preferenceHelper.refresh();
                return true;
            }
            new OverlayPermissionDialog(R.string.bluetooth_autostart_overlay_title, R.string.bluetooth_autostart_overlay_message).show(activity.getSupportFragmentManager(), "dialog.app.permissions");
            setAutostartChecked(false);
            return false;
        }
        return true;
    }

    public final void setAutostartChecked(boolean checked) {
        // Expects the autostart checkbox, looked up under the key's entry name, to be present in
        // the fragment.
        final String entry = SettingKey2.BLUETOOTH_AUTOSTART_ENABLED.getEntryName(activity);
        ((CheckBoxPreference) settingsFragment.findPreference(entry)).setChecked(checked);
    }

    /**
     * Picks the info layout. An empty device list gives the empty layout, a list with at least one
     * checked device gives the detected layout, and any other list gives the not-detected layout.
     * Example: three devices with only the second checked gives the detected layout.
     */
    public final void updateInfoLabel() {
        if (infoPreference == null) return;
        if (devices.isEmpty()) {
            infoPreference.setLayoutResource(R.layout.empty_preference_layout);
        } else {
            boolean detected = false;
            for (Object d : devices) {
                if (((StoredDevice) d).isChecked()) {
                    detected = true;
                    break;
                }
            }
            infoPreference.setLayoutResource(detected ? R.layout.autostart_info_detected: R.layout.autostart_info_not_detected);
        }
        infoPreference.refresh();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        preferenceHelper.refresh();
        SettingKey2 settingKey = SettingKey2.BLUETOOTH_AUTOSTART_ENABLED;
        if (settingKey.getEntryName(activity).equals(key)) {
            // The stored value is re-checked through enableAutostart. A stored false returns true
            // at once, so the device list is then disabled to match the unchecked box; a stored
            // true that passes the checks enables the list.
            if (this.enableAutostart(new PackagePreferenceStore(fragmentActivity).getBoolean(settingKey))) {
                boolean checked = (((CheckBoxPreference) settingsFragment.findPreference(settingKey.getEntryName(activity))).isChecked());
                Preference bluetoothAutostartDevices = devicesPreference;
                if (bluetoothAutostartDevices !=  null) {
                    bluetoothAutostartDevices.setEnabled(checked);
                }
            }
            // This reads the box after enableAutostart may have unchecked it, so a failed
            // permission check also skips the Bluetooth request.
            if (((NeCheckboxPreference) settingsFragment.findPreference(key)).isChecked()) {
                requestBluetoothEnable(false);
            }
        }
    }

    public final void refreshDeviceList() {
        devices.clear();
        final BluetoothDeviceStore service = bluetoothService;
        final List<StoredDevice> paired = new ArrayList<>();
        // without BLUETOOTH_CONNECT on Android 12+ the bonded devices stay unlisted
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || service.permissionSource.context.checkCallingOrSelfPermission("android.permission.BLUETOOTH_CONNECT") == 0) {
            // A device without a Bluetooth adapter yields no paired devices, but saved devices are
            // still merged below.
            final BluetoothAdapter adapter = ((BluetoothManager) service.context.getSystemService("bluetooth")).getAdapter();
            if (adapter != null) {
                final Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
                for (BluetoothDevice bondedDevice : bondedDevices) {
                    final BluetoothClass bluetoothClass = bondedDevice.getBluetoothClass();
                    // Bonded devices whose class fails the Callback test are skipped; a device
                    // that reports no class is tested with Formats.formats instead.
                    if (!(bluetoothClass == null ? Formats.formats : new Callback(bluetoothClass, 7)).isSatisfied()) {
                        continue;
                    }
                    String name = bondedDevice.getName();
                    final String address = bondedDevice.getAddress();
                    if (name == null || name.isEmpty()) {
                        name = address;
                    }
                    paired.add(new StoredDevice(name, address));
                }
            }
        }
        ArrayList list = new ArrayList<>(paired);
        Gson gson = new Gson();
        Type type = new BluetoothDeviceListTypeToken().getType();

        String json = new PackagePreferenceStore(fragmentActivity).getString(SettingKey2.BLUETOOTH_DEVICES);
        // Saved devices are merged only when the stored JSON has text. A saved device that matches
        // a listed one marks that entry checked, and one without a match is appended. Example:
        // paired A and B with saved B and C gives A, then B checked, then C.
        if (StringUtils.hasText(json)) {
            for (StoredDevice device : (List<StoredDevice>) gson.fromJson(json, type)) {
                Optional existingDevice = list.stream()
                        .filter(new PredicateAdapter(device, 6))
                        .findFirst();
                if (existingDevice.isPresent()) {
                    ((StoredDevice) existingDevice.get()).setChecked(true);
                } else
                    list.add(device);
            }
        }
        devices.addAll(list);
        final SettingKey2 autostartEnabledEntry = SettingKey2.BLUETOOTH_AUTOSTART_ENABLED;
        final Preference onPreferenceAction = settingsFragment.findPreference(autostartEnabledEntry.getEntryName(activity));
        preferenceHelper.register(onPreferenceAction, false);

        infoPreference = (LabelPreference) settingsFragment.findPreference("autostart_info");

        devicesPreference = (NeAutostartDevicesCheckboxListPreference) settingsFragment
                .findPreference("pref_bluetooth_autostart_devices");
        if (devicesPreference != null) {
            // The device-list preference uses this controller both as its data supplier and as its
            // device source.
            devicesPreference.dataSupplier = this;
            devicesPreference.devices = this;
        }

        updateInfoLabel();

        // The device list is enabled only while the autostart box is checked.
        final boolean autostartChecked = ((CheckBoxPreference) settingsFragment.findPreference(autostartEnabledEntry.getEntryName(activity))).isChecked();
        Preference devicesPreferenceEarly = devicesPreference;
        if (devicesPreferenceEarly != null)
            devicesPreferenceEarly.setEnabled(autostartChecked);
        final NeAutostartDevicesCheckboxListPreference devicesPreferenceLate = devicesPreference;
        devicesPreferenceLate.dataSupplier = this;
        devicesPreferenceLate.devices = this;
        preferenceHelper.refresh();
    }

    /**
     * Asks the system to enable Bluetooth only when an adapter exists and is off. The
     * REQUEST_ENABLE intent can throw SecurityException, as when BLUETOOTH_CONNECT is not granted
     * on Android 12 and later. In that case only the initial call from the constructor opens the
     * Bluetooth settings screen and shows a long toast; later calls with false ignore the failure.
     */
    public final void requestBluetoothEnable(boolean isInitial) {
        final BaseSettingsActivity settingsActivity = this.activity;
        final Object systemService = settingsActivity.getSystemService("bluetooth");
        final BluetoothAdapter adapter = ((BluetoothManager)systemService).getAdapter();
        if (adapter != null && !adapter.isEnabled()) {
            final Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
            try {
                settingsActivity.startActivity(intent);
            }
            catch (SecurityException ex) {
                if (isInitial) {
                    settingsActivity.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                    final String s = settingsActivity.getResources().getString(R.string.enable_bluetooth_permission);
                    final View customToastView = LayoutInflater.from(settingsActivity).inflate(R.layout.toast_app, null);
                    final TextView textView = (TextView)customToastView.findViewById(R.id.message);
                    ViewUtils.applyStyle(textView);
                    textView.setText((CharSequence)s);
                    final Toast toast;
                    // Android 11 and later get a plain text toast, since custom toast views are
                    // deprecated there; earlier versions show the inflated, styled view.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        toast = Toast.makeText(settingsActivity, s, Toast.LENGTH_LONG);
                    } else {
                        toast = new Toast(settingsActivity);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(customToastView);
                    }
                    toast.show();
                }
            }
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        return false;
    }

    /**
     * The activity must be a BaseSettingsActivity because it is cast here; the Bluetooth request
     * runs last so that every field is set before it.
     */
    public BluetoothAutostartController(FragmentActivity fragmentActivity, BluetoothSettingsFragment settingsFragment) {
        this.fragmentActivity = fragmentActivity;
        this.settingsFragment = settingsFragment;
        this.activity = (BaseSettingsActivity) fragmentActivity;
        this.preferenceHelper = new PacketSink(this.activity);

        requestBluetoothEnable(true);
    }
}
