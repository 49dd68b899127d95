/*
 * Subclassing TypeToken keeps List<StoredDevice> visible to Gson, which mergeDevices uses when
 * parsing the stored list.
 */
package com.welrira.bluetooth;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class DeviceListTypeToken extends TypeToken<List<StoredDevice>> {
    public DeviceListTypeToken() {
    }
}
