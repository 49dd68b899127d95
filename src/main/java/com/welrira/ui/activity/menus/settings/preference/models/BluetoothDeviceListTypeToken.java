package com.welrira.ui.activity.menus.settings.preference.models;

import com.welrira.bluetooth.StoredDevice;

import java.util.List;

import com.google.gson.reflect.TypeToken;

// Carries the generic type List<StoredDevice> for JSON deserialisation
class BluetoothDeviceListTypeToken extends TypeToken<List<StoredDevice>> {
    /**
     * An anonymous subclass captures the generic list type, so Gson can rebuild
     * List<StoredDevice> rather than raw maps.
     */
    public BluetoothDeviceListTypeToken() {}
}
