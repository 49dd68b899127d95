package com.welrira.bluetooth;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import contacts.ContactsSource;

/**
 * The saved Bluetooth autostart data, kept as JSON in the package preferences:
 * <ul>
 *   <li>{@link SettingKey2#BLUETOOTH_DEVICES}: the devices the user picked ({@link StoredDevice}
 *       list, with each one's autostart flag);</li>
 *   <li>{@link SettingKey2#BLUETOOTH_ADVERTISED_DEVICES}: the addresses the autostart prompt was
 *       already shown for (list of strings).</li>
 * </ul>
 * BluetoothAutostartReceiver and AutostopController read and write it; the autostart settings
 * screen (BluetoothAutostartController) uses its {@link #context} and {@link #permissionSource}
 * to list the paired devices. Koin builds it as a factory (ModuleDefinition2).
 *
 * <p>The lists returned are fresh, mutable copies; changes are kept only through
 * {@link #setDevices} (or by writing {@link #preferences} directly, as the receiver does for the
 * advertised addresses).
 */
public class BluetoothDeviceStore {
    public final Context context;
    /** Permission checks (BLUETOOTH_CONNECT on Android 12+ before listing paired devices). */
    public final ContactsSource permissionSource;
    public final PackagePreferenceStore preferences;
    public final Gson json = new Gson();

    public BluetoothDeviceStore(Context context, ContactsSource permissionSource, PackagePreferenceStore preferences) {
        this.context = context;
        this.permissionSource = permissionSource;
        this.preferences = preferences;
    }

    /** The saved devices; empty when none are saved or the saved JSON cannot be read. */
    public List<StoredDevice> getDevices() {
        String saved = preferences.getString(SettingKey2.BLUETOOTH_DEVICES);
        List<StoredDevice> devices = null;
        if (saved != null && !saved.isEmpty()) {
            try {
                devices = json.fromJson(saved, new BluetoothDeviceListToken().getType());
            } catch (RuntimeException e) {
                devices = null;
            }
        }
        return devices != null ? new ArrayList<>(devices) : new ArrayList<>();
    }

    /** Saves the device list (replacing the saved one). */
    public void setDevices(List<StoredDevice> devices) {
        preferences.putString2(SettingKey2.BLUETOOTH_DEVICES,
                json.toJson(devices, new BluetoothDeviceListToken().getType()));
    }

    /** The saved device with this address, or null. */
    public StoredDevice getDevice(String address) {
        if (address == null) {
            return null;
        }
        for (StoredDevice device : getDevices()) {
            if (address.equals(device.getAddress())) {
                return device;
            }
        }
        return null;
    }

    /** The addresses the autostart prompt was already shown for; empty when none. */
    public List<String> getAddresses() {
        String saved = preferences.getString(SettingKey2.BLUETOOTH_ADVERTISED_DEVICES);
        List<String> addresses = null;
        if (saved != null && !saved.isEmpty()) {
            try {
                addresses = json.fromJson(saved, new TypeToken<List<String>>() { }.getType());
            } catch (RuntimeException e) {
                addresses = null;
            }
        }
        return addresses != null ? new ArrayList<>(addresses) : new ArrayList<>();
    }
}
