package base.core.ui.activity.menus.preferences.devices.autostart;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;

import com.welrira.bluetooth.BluetoothDeviceStore;
import com.welrira.bluetooth.StoredDevice;

import java.util.ArrayList;
import java.util.List;

import app.settings.prefs.SettingKey2;
import e.g.V.a.l.d.d.a.AutostartSettingsView;

/**
 * The saved Bluetooth devices of the framework-preference (legacy) autostart screen, one checkbox
 * each: checked means connecting to that device starts navigation. A click flips a row and
 * onDataChanged saves the list; a long press forgets the device. The rows are read again when the
 * saved list changes elsewhere. Without Bluetooth the screen drops its autostart category.
 */
public class AutostartDevicesData implements AutostartDevicesSupplier {

    /** One row: a saved device and whether autostart is on for it. */
    public static final class Device {
        public final String name;
        public final String address;
        public boolean enabled;

        public Device(String name, String address, boolean enabled) {
            this.name = name;
            this.address = address;
            this.enabled = enabled;
        }
    }

    /** Handles a long press on a row, by position. */
    public interface LongClickHandler {
        void handle(int position);
    }

    public final Context context;
    public final AutostartSettingsView view;
    public final BluetoothDeviceStore store;
    public final List<Device> devices = new ArrayList<>();
    public final LongClickHandler longClickHandler = new LongClickHandler() {
        @Override
        public void handle(int position) {
            if (position >= 0 && position < devices.size()) {
                devices.remove(position);
                onDataChanged();
            }
        }
    };

    public AutostartDevicesData(Activity activity, AutostartSettingsView view) {
        this.context = activity;
        this.view = view;
        this.store = (BluetoothDeviceStore) org.koin.java.KoinJavaComponent.get(BluetoothDeviceStore.class);
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            view.removeAutostartCategory();
        }
        reload();
    }

    /** Reads the rows from the saved device list. */
    public void reload() {
        devices.clear();
        for (StoredDevice device : store.getDevices()) {
            devices.add(new Device(device.getName(), device.getAddress(), device.isAutostart()));
        }
    }

    /** Saves the rows (autostart flags, forgotten devices) as the saved device list. */
    public void onDataChanged() {
        List<StoredDevice> saved = new ArrayList<>();
        for (Device device : devices) {
            StoredDevice stored = new StoredDevice(device.name, device.address);
            stored.setAutostart(device.enabled);
            saved.add(stored);
        }
        store.setDevices(saved);
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public String getLabel(int position) {
        Device device = devices.get(position);
        return device.name != null ? device.name : device.address;
    }

    @Override
    public boolean isChecked(int position) {
        return devices.get(position).enabled;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key != null && key.equals(SettingKey2.BLUETOOTH_DEVICES.getKey(context))) {
            reload();
        }
    }
}
