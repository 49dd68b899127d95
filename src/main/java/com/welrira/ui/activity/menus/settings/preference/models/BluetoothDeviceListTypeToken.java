package com.welrira.ui.activity.menus.settings.preference.models;

import com.welrira.bluetooth.BluetoothDeviceEntry;

import java.util.List;

import app.json.TypeReference;

// Carries the generic type List<BluetoothDeviceEntry> for JSON deserialisation
class BluetoothDeviceListTypeToken extends TypeReference<List<BluetoothDeviceEntry>> {
    /**
     * An anonymous subclass captures the generic list type, so Gson can rebuild
     * List<BluetoothDeviceEntry> rather than raw maps.
     */
    public BluetoothDeviceListTypeToken() {}
}
