/*
 * Rebuilds the saved device list from a JSON list of address entries. Each entry keeps its address
 * and autostart flag and gets a display name. That name is the bonded Bluetooth device's name when
 * one has the same address, otherwise the name from the previously stored list, otherwise the
 * address itself. The result is serialized back to JSON in entry order. Stored devices that are
 * not in the entry list are not carried over.
 */
package com.welrira.bluetooth;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrira.common.objects.AddressEntry;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class DeviceListMerger {


    /**
     * Example: json holds one entry for address X with autostart on, X is not bonded, and the
     * stored list names X Car. The result is one StoredDevice named Car, with address X and
     * autostart true. An empty json gives an empty JSON array.
     */
    public final String mergeDevices(String json, String storedJson) {
        // Null arguments throw here; empty strings are allowed and mean an empty list.
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(storedJson, "storedJson");
        Gson gson = new Gson();
        // The anonymous subclass captures List<AddressEntry>, while the stored list uses
        // DeviceListTypeToken for List<StoredDevice>.
        Type deviceListType = new TypeToken<List<AddressEntry>>() { }.getType();
        Type storedDeviceListType = new DeviceListTypeToken().getType();

        List<AddressEntry> jsonDevicesList;
        if (StringUtils.isNotEmpty(json)) {
            Object parsed = gson.fromJson(json, deviceListType);
            Intrinsics.checkNotNull(parsed);
            jsonDevicesList = (List<AddressEntry>) parsed;
        } else {
            jsonDevicesList = EmptyList.INSTANCE;
        }

        List<StoredDevice> storedDevicesList = EmptyList.INSTANCE;
        if (StringUtils.isNotEmpty(storedJson)) {
            Object parsed = gson.fromJson(storedJson, storedDeviceListType);
            Intrinsics.checkNotNull(parsed);
            storedDevicesList = (List<StoredDevice>) parsed;
        }

        List<StoredDevice> storedDevicesListToMerge = new ArrayList<>();

        // Read once before the loop, so every entry is matched against the same set of bonded
        // devices.
        Set<BluetoothDevice> allDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();

        List<StoredDevice> mergedDevices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(jsonDevicesList, 10));
        for (AddressEntry entry : jsonDevicesList) {
            Intrinsics.checkNotNull(allDevices);
            BluetoothDevice bondedDevice = null;
            // The first bonded device with an equal address wins. Duplicate addresses in json
            // produce duplicate output entries.
            for (BluetoothDevice device : allDevices) {
                if (Intrinsics.areEqual(entry.getAddress(), device.getAddress())) {
                    bondedDevice = device;
                    break;
                }
            }

            String name;
            if (bondedDevice == null) {
                // Not bonded: fall back to the stored name, then to the address
                StoredDevice storedDevice = null;
                for (StoredDevice candidate : storedDevicesList) {
                    if (Intrinsics.areEqual(entry.getAddress(), candidate.getAddress())) {
                        storedDevice = candidate;
                        break;
                    }
                }
                if (storedDevice != null) {
                    name = storedDevice.getName();
                    Intrinsics.checkNotNull(name);
                } else {
                    name = entry.getAddress();
                    Intrinsics.checkNotNull(name);
                }
            } else {
                // A bonded device's current name takes precedence over any stored name.
                name = bondedDevice.getName();
            }

            StoredDevice mergedDevice = new StoredDevice(name, entry.getAddress());
            mergedDevice.setAutostart(entry.isAutostart());
            mergedDevices.add(mergedDevice);
        }

        storedDevicesListToMerge.addAll(mergedDevices);

        return gson.toJson(storedDevicesListToMerge);
    }
}
