/*
 * Carries a Bluetooth device's name together with the address and autostart flag it inherits from
 * AddressEntry, and flattens all three into a Parcel. writeToParcel emits name, then address, then
 * autostart, and the CREATOR from ParcelCreatorFactory(1) has to read them back in that same
 * order.
 */
package com.welrira.bluetooth;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelCreatorFactory;

import com.welrira.common.objects.AddressEntry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BluetoothAutostartDeviceWithName extends AddressEntry implements Parcelable {

    public static final Parcelable.Creator<BluetoothAutostartDeviceWithName> CREATOR = new ParcelCreatorFactory(1);

    public String name;

    public BluetoothAutostartDeviceWithName(String name, String address) {
        super(address);
        this.name = name;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return this.address + " | " + this.name + " | " + this.autostart;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.address);
        // The boolean goes out as a single byte, 1 for true and 0 for false.
        parcel.writeByte(this.autostart ? (byte) 1 : (byte) 0);
    }

    public BluetoothAutostartDeviceWithName(@NotNull String name, @Nullable String address, boolean enabled) {
        this(name, address);
        // Runs after the two-argument constructor, so the given flag replaces whatever autostart
        // value the object held.
        this.autostart = enabled;
    }

    public BluetoothAutostartDeviceWithName() {
    }
}
