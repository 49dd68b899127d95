package com.welrira.bluetooth;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token for the stored Bluetooth autostart device list (SettingKey2.BLUETOOTH_DEVICES,
 * a JSON List of StoredDevice), as read by SettingsSnapshot. Same token as the package-private
 * DeviceListTypeToken, public for use outside this package.
 */
public class BluetoothDeviceListToken extends TypeToken<List<StoredDevice>> {
    public BluetoothDeviceListToken() {
    }
}
