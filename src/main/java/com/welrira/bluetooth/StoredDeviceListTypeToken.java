/*
 * Holds the generic type List<StoredDevice> for Gson deserialization despite type erasure.
 */
package com.welrira.bluetooth;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StoredDeviceListTypeToken extends TypeToken<List<StoredDevice>> {
    public StoredDeviceListTypeToken() {
    }
}
