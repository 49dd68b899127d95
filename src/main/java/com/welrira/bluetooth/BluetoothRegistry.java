package com.welrira.bluetooth;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The app-wide Bluetooth registry, a Koin single without dependencies (ModuleDefinition2 kind 5)
 * that SyncManager receives and hands on to SettingsSnapshot. When the server's settings bring a
 * list of Bluetooth autostart devices, it merges that list into the saved one (both kept as the
 * JSON that {@link BluetoothDeviceStore} reads and writes).
 */
public final class BluetoothRegistry {
    public final Gson json = new Gson();

    public BluetoothRegistry() {
    }

    /**
     * The saved devices followed by every received device whose address is not saved yet; a
     * saved device keeps its own entry (name and autostart flag). Both arguments are JSON device
     * lists; a null or empty saved list gives the received list.
     */
    public final String merge(String received, String stored) {
        if (stored == null || stored.isEmpty()) {
            return received;
        }
        List<StoredDevice> storedDevices = json.fromJson(stored, new BluetoothDeviceListToken().getType());
        List<StoredDevice> receivedDevices = json.fromJson(received, new BluetoothDeviceListToken().getType());
        List<StoredDevice> merged = storedDevices != null ? new ArrayList<>(storedDevices) : new ArrayList<>();
        HashSet<String> addresses = new HashSet<>();
        for (StoredDevice device : merged) {
            addresses.add(device.getAddress());
        }
        if (receivedDevices != null) {
            for (StoredDevice device : receivedDevices) {
                if (addresses.add(device.getAddress())) {
                    merged.add(device);
                }
            }
        }
        return json.toJson(merged, new BluetoothDeviceListToken().getType());
    }
}
